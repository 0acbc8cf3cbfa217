/*
 * Describes one sales offer for a product: its id and code, descriptions, begin and end dates, an
 * operation time, an allowed count, a day count and a float sales value. Dates and times are
 * stored as text, so no parsing or validation happens here.
 */
package com.dr.iptv.msg.vo;

public class SalesInfoVo {
    private int allowTimes;
    private String beginDate;
    private String des;
    private String endDate;
    private String optTime;
    private String productCode;
    private String reNewDes;
    /**
     * Has no fallback here, unlike ProductListVo.getSales, which replaces zero or below with 1.
     */
    private float sales;
    private String salesCode;
    private int salesDay;
    /**
     * Separate from salesCode. ProductListVo keeps a salesId of its own, set through setSalesId.
     */
    private String salesId;

    public int getAllowTimes() {
        return this.allowTimes;
    }

    public String getBeginDate() {
        return this.beginDate;
    }

    public String getDes() {
        return this.des;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getOptTime() {
        return this.optTime;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getReNewDes() {
        return this.reNewDes;
    }

    public float getSales() {
        return this.sales;
    }

    public String getSalesCode() {
        return this.salesCode;
    }

    public int getSalesDay() {
        return this.salesDay;
    }

    public String getSalesId() {
        return this.salesId;
    }

    public void setAllowTimes(int allowTimes) {
        this.allowTimes = allowTimes;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReNewDes(String reNewDes) {
        this.reNewDes = reNewDes;
    }

    public void setSales(float sales) {
        this.sales = sales;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public void setSalesDay(int salesDay) {
        this.salesDay = salesDay;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }
}
