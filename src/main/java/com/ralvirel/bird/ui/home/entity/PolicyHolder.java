/*
 * Describes the party taking out the policy: a mobile number, a person type, front and contrary
 * ID-card pictures, a company business-license picture, and a proxy with its own mobile number and
 * ID-card pictures. Every picture is held as a string ID. Only getters and setters with no checks;
 * a CreateOrderEntity holds one of these.
 */
package com.ralvirel.bird.ui.home.entity;

import java.io.Serializable;

public class PolicyHolder implements Serializable {

    private String companyBusinessLicensePicId;

    private String idCardContraryPicId;

    private String idCardFrontPicId;

    private String mobile;

    /**
     * An int whose allowed values are not defined in this class; it stays 0 until set.
     */
    private int personType;

    /**
     * The proxy fields are separate from the holder's own mobile and ID-card fields, and nothing
     * here requires either group to be filled.
     */
    private String proxyIdCardContraryPicId;

    private String proxyIdCardFrontPicId;

    private String proxyMobile;

    public String getCompanyBusinessLicensePicId() {
        return companyBusinessLicensePicId;
    }

    public String getIdCardContraryPicId() {
        return idCardContraryPicId;
    }

    public String getIdCardFrontPicId() {
        return idCardFrontPicId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getPersonType() {
        return personType;
    }

    public String getProxyIdCardContraryPicId() {
        return proxyIdCardContraryPicId;
    }

    public String getProxyIdCardFrontPicId() {
        return proxyIdCardFrontPicId;
    }

    public String getProxyMobile() {
        return proxyMobile;
    }

    public void setCompanyBusinessLicensePicId(String companyBusinessLicensePicId) {
        this.companyBusinessLicensePicId = companyBusinessLicensePicId;
    }

    public void setIdCardContraryPicId(String idCardContraryPicId) {
        this.idCardContraryPicId = idCardContraryPicId;
    }

    public void setIdCardFrontPicId(String idCardFrontPicId) {
        this.idCardFrontPicId = idCardFrontPicId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public void setProxyIdCardContraryPicId(String proxyIdCardContraryPicId) {
        this.proxyIdCardContraryPicId = proxyIdCardContraryPicId;
    }

    public void setProxyIdCardFrontPicId(String proxyIdCardFrontPicId) {
        this.proxyIdCardFrontPicId = proxyIdCardFrontPicId;
    }

    public void setProxyMobile(String proxyMobile) {
        this.proxyMobile = proxyMobile;
    }
}
