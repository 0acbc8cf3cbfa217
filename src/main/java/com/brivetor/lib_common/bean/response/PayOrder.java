/*
 * Order-creation reply that extends Response with payment details such as app id, price, amount,
 * product and several order identifiers. Four fields (appId, price, orderDesc and custOrderId) are
 * public and can be set directly as well as through their setters; the rest are private. Fields
 * typed Object take whatever value is assigned, so readers must check the runtime type.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;

/**
 * 建单
 **/
public class PayOrder extends Response {

    public String appId;
    /**
     * Price is a boxed Long while amount is a String, and nothing here converts one into the
     * other. A missing price reads as null, and unboxing it throws NullPointerException.
     */
    public Long price;
    public String orderDesc;
    private Object tag;
    private String amount;
    private String sellerOrderId;
    private String description;
    private String productId;
    /**
     * Held as Object, unlike the String order ids beside it, so comparing it with sellerOrderId or
     * custOrderId needs a conversion first.
     */
    private Object drOrderId;
    private String productName;
    public String custOrderId;
    private Object sellerNote;

    public String getAmount() {
        return amount;
    }

    public String getAppId() {
        return appId;
    }

    public String getCustOrderId() {
        return custOrderId;
    }

    public String getDescription() {
        return description;
    }

    public Object getDrOrderId() {
        return drOrderId;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public Long getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Object getSellerNote() {
        return sellerNote;
    }

    public String getSellerOrderId() {
        return sellerOrderId;
    }

    public Object getTag() {
        return tag;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCustOrderId(String custOrderId) {
        this.custOrderId = custOrderId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrOrderId(Object drOrderId) {
        this.drOrderId = drOrderId;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSellerNote(Object sellerNote) {
        this.sellerNote = sellerNote;
    }

    public void setSellerOrderId(String sellerOrderId) {
        this.sellerOrderId = sellerOrderId;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
