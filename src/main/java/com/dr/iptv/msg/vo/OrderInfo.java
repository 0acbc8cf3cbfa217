/*
 * Holds one order as eight string fields: order id, spid, user id, custom ID, region, product
 * code, product name and price. It is filled either all at once through the eight-argument
 * constructor or field by field through setters after the no-argument constructor.
 */
package com.dr.iptv.msg.vo;

public class OrderInfo {
    private String orderId;
    private String spid;
    private String userId;
    private String customID;
    private String region;
    private String proCode;
    private String proName;
    /**
     * Price is kept as text, so no arithmetic or rounding happens here, and whatever string the
     * caller sets is returned unchanged.
     */
    private String price;
    public String getCustomID() {
        return this.customID;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProCode() {
        return this.proCode;
    }

    public String getProName() {
        return this.proName;
    }

    public String getRegion() {
        return this.region;
    }

    public String getSpid() {
        return this.spid;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setCustomID(String customID) {
        this.customID = customID;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * All arguments are Strings taken by position, so swapping two of them still compiles. The
     * order is orderId, spid, userId, customID, region, proCode, proName, price.
     */
    public OrderInfo(String orderId, String spid, String userId, String customID, String region, String proCode, String proName, String price) {
        this.orderId = orderId;
        this.spid = spid;
        this.userId = userId;
        this.customID = customID;
        this.region = region;
        this.proCode = proCode;
        this.proName = proName;
        this.price = price;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public OrderInfo() {
    }
}
