/*
 * Holds common order request parameters as a mutable bean: five fields are marked with Required
 * and five are not, and each is read and written only through its plain getter and setter. Nothing
 * in the class checks values, so any field stays null until it is set.
 */
package com.xiaomi.mitv.entity;

import com.xiaomi.mitv.annotation.Required;

public class BaseOrderParam {
    /**
     * Nothing in this class reads the Required marker, and the setters accept null for these
     * fields as well.
     */
    @Required
    private String country;
    @Required
    private String language;
    @Required
    private String deviceID;
    @Required
    private Integer platform;
    @Required
    private String sdk_version;

    /**
     * These five carry no Required marker and may be left unset.
     */
    private String codever;
    private String mac;
    private String sn;
    private String psubcode;
    private String userLocale;

    public String getCodever() {
        return codever;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getLanguage() {
        return language;
    }

    public String getMac() {
        return mac;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getPsubcode() {
        return psubcode;
    }

    public String getSdk_version() {
        return sdk_version;
    }

    public String getSn() {
        return sn;
    }

    public String getUserLocale() {
        return userLocale;
    }

    public void setCodever(String codever) {
        this.codever = codever;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setPsubcode(String psubcode) {
        this.psubcode = psubcode;
    }

    public void setSdk_version(String sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUserLocale(String userLocale) {
        this.userLocale = userLocale;
    }
}
