/*
 * Describes one car in an order: its plate number, its payable amount, and string IDs for three
 * insurance-policy pictures and two vehicle-license pictures (front and contrary). Only setters
 * and getters, with no checks; CreateOrderEntity keeps a list of these, and
 * OrderCarRecyclerAdapter reads the plate number and amount.
 */
package com.ralvirel.bird.ui.home.entity;

import java.io.Serializable;

public class OrderCars implements Serializable {

    private String carNumber;

    /**
     * Pictures are referred to by ID only; no image data is kept in this object.
     */
    private String insurancePolicyPicOneId;

    private String insurancePolicyPicThreeId;

    private String insurancePolicyPicTwoId;

    /**
     * Kept as text and placed unchanged between 总计： and 元 in the adapter row, so whatever string
     * is set here is exactly what the user sees.
     */
    private String payableAmount;

    private String vehicleLicenseContraryPicId;

    private String vehicleLicenseFrontPicId;

    public String getCarNumber() {
        return carNumber;
    }

    public String getInsurancePolicyPicOneId() {
        return insurancePolicyPicOneId;
    }

    public String getInsurancePolicyPicThreeId() {
        return insurancePolicyPicThreeId;
    }

    public String getInsurancePolicyPicTwoId() {
        return insurancePolicyPicTwoId;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public String getVehicleLicenseContraryPicId() {
        return vehicleLicenseContraryPicId;
    }

    public String getVehicleLicenseFrontPicId() {
        return vehicleLicenseFrontPicId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setInsurancePolicyPicOneId(String insurancePolicyPicOneId) {
        this.insurancePolicyPicOneId = insurancePolicyPicOneId;
    }

    public void setInsurancePolicyPicThreeId(String insurancePolicyPicThreeId) {
        this.insurancePolicyPicThreeId = insurancePolicyPicThreeId;
    }

    public void setInsurancePolicyPicTwoId(String insurancePolicyPicTwoId) {
        this.insurancePolicyPicTwoId = insurancePolicyPicTwoId;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setVehicleLicenseContraryPicId(String vehicleLicenseContraryPicId) {
        this.vehicleLicenseContraryPicId = vehicleLicenseContraryPicId;
    }

    public void setVehicleLicenseFrontPicId(String vehicleLicenseFrontPicId) {
        this.vehicleLicenseFrontPicId = vehicleLicenseFrontPicId;
    }

}
