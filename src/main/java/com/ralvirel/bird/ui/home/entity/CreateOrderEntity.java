/*
 * Holds one order while it is being put together: start and end times, installment id, insured
 * name, order type, the policy holder, the cars and the total payable amount. The getters and
 * setters do no checks. The order is Serializable, and the PolicyHolder and OrderCars it holds are
 * Serializable too.
 */
package com.ralvirel.bird.ui.home.entity;

import java.io.Serializable;
import java.util.List;

public class CreateOrderEntity implements Serializable {

    private long endTime;

    private String installmentId;

    private String insuredName;

    /**
     * Public as well as exposed by getOrderCars, which returns this same list, so
     * OrderCarRecyclerAdapter's delete removes cars from the order in place.
     */
    public List<OrderCars> orderCars;

    private int orderType;

    public PolicyHolder policyHolder;

    private long startTime;

    /**
     * An int here, while each OrderCars keeps its payableAmount as a String; nothing in this class
     * converts between them.
     */
    private int totalPayableAmount;

    public long getEndTime() {
        return endTime;
    }

    public String getInstallmentId() {
        return installmentId;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public List<OrderCars> getOrderCars() {
        return orderCars;
    }

    public int getOrderType() {
        return orderType;
    }

    public PolicyHolder getPolicyHolder() {
        return policyHolder;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTotalPayableAmount() {
        return totalPayableAmount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setInstallmentId(String installmentId) {
        this.installmentId = installmentId;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public void setOrderCars(List<OrderCars> orderCars) {
        this.orderCars = orderCars;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPolicyHolder(PolicyHolder policyHolder) {
        this.policyHolder = policyHolder;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTotalPayableAmount(int totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }
}
