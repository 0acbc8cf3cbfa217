/*
 * Holds a product's code, alias, description, month count, continue type and price, with plain
 * getters and setters.
 */
package com.dr.iptv.msg.vo;

public class ProductVo {
    private String alias;
    private int continueType;
    private String des;
    private int month;
    /**
     * Stored as a primitive float, while setPrice accepts a boxed Float.
     */
    private float price;
    private String productCode;

    public String getAlias() {
        return this.alias;
    }

    public int getContinueType() {
        return this.continueType;
    }

    public String getDes() {
        return this.des;
    }

    public int getMonth() {
        return this.month;
    }

    public float getPrice() {
        return this.price;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setContinueType(int continueType) {
        this.continueType = continueType;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPrice(Float price) {
        // Unboxing means a null argument throws NullPointerException instead of storing a default.
        this.price = price.floatValue();
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
