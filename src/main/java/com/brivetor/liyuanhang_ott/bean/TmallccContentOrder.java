/*
 * JavaBean with private fields and a getter and setter pair for each, describing one content
 * order's amount, app, item, order id, payment expiry and seller.
 */
package com.brivetor.liyuanhang_ott.bean;

public class TmallccContentOrder {
    /**
     * Integer and the two Long fields are boxed, so their getters return null until set; unboxing
     * such a null into int or long throws NullPointerException.
     */
    private Integer amount;
    private String appId;
    private String outItemId;
    private String outItemName;
    private String outOrderId;
    /**
     * Stored as given; this class applies no unit or conversion to it.
     */
    private Long payExpireTime;
    private Long sellerId;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOutItemId() {
        return outItemId;
    }

    public void setOutItemId(String outItemId) {
        this.outItemId = outItemId;
    }

    public String getOutItemName() {
        return outItemName;
    }

    public void setOutItemName(String outItemName) {
        this.outItemName = outItemName;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public Long getPayExpireTime() {
        return payExpireTime;
    }

    public void setPayExpireTime(Long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }
}
