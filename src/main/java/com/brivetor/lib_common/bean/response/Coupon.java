/*
 * Describes one coupon: its ids, owner, project, name, kind, state, member days, expiry, amounts,
 * valid days and per-use limit. Each value sits in a private field with a getter and setter. type
 * tells a period coupon from a voucher, and price and overPrice hold the voucher amounts; the
 * class computes nothing from them.
 */
package com.brivetor.lib_common.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 优惠券的bean
 */
public class Coupon {
//    "couponId": "f5da047323c1822ca2bce7ddbe7c8d85",
//            "couponCode": "c8614e55c6ab8e2eaf95c1f780aa5393",
//            "memberId": "",
//            "projectCode": "demoapp",
//            "type": 2,
//            "status": 1,  //1：未使用、2：已使用、3：过期
//            "day": 7,
//            "expireDate": 1526877812931,
//            "price": 0,
//            "overPrice": 0,
//            "validDays": 0,
//            "onceLimit": 1,
//            "couponName": "周卡代金券"
    private String couponId;
    /**
     * Separate from couponId; the sample gives each coupon both a couponId and a couponCode, with
     * different values.
     */
    private String couponCode;
    private String memberId;
    private String projectCode;
    private String couponName;   //优惠券名称
    /**
     * A new Coupon holds 0 here and in status, which matches none of the listed codes until a
     * value is set.
     */
    private int type;   //1：期限券、2：代金券
    private int status; //优惠券状态
    private int day;    //会员天数：1、3、7、30、90、180、365
    /**
     * A long, because 13-digit times like the sample's exceed the int maximum of 2147483647.
     */
    private long expireDate;
    /**
     * An int, so amounts are whole numbers; this and overPrice apply to type 2, the voucher.
     */
    private int price;  //代金券的代金金额
    private int overPrice;  //代金券的满足金额
    /**
     * The JSON key is validDays, which the annotation maps onto this field.
     */
    @SerializedName("validDays")
    private int validDay;    //优惠券在用户领取后的有效天数
    private int onceLimit;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getDay() {
        return day;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public int getPrice() {
        return price;
    }

    public int getOverPrice() {
        return overPrice;
    }

    public int getValidDay() {
        return validDay;
    }

    public int getOnceLimit() {
        return onceLimit;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setOverPrice(int overPrice) {
        this.overPrice = overPrice;
    }

    /**
     * Writes validDay even though the parameter carries the key-style name validDays.
     */
    public void setValidDay(int validDays) {
        this.validDay = validDays;
    }

    public void setOnceLimit(int onceLimit) {
        this.onceLimit = onceLimit;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }
}
