/*
 * Holds a product status as four int values (continue type, month, order and right) plus a
 * validDate string.
 */
package com.dr.iptv.msg.vo;

public class ProStatus {
    /**
     * Fields are public, so callers may read or write them directly as well as through the
     * accessors. validDate has no accessor and is only reachable this way.
     */
    public int continueType;
    public int month;
    public int order;
    public int right;
    public String validDate;

    public int getContinueType() {
        return this.continueType;
    }

    public int getMonth() {
        return this.month;
    }

    public int getOrder() {
        return this.order;
    }

    public int getRight() {
        return this.right;
    }

    public void setContinueType(int continueType) {
        this.continueType = continueType;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
