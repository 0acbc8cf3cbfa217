/*
 * Holds an order id, a sign and a proVersion string. The fields are public and also have getters
 * and setters, so both paths read and write the same values.
 */
package com.brivetor.lib_common.bean.req;

public class OrderSynRequest {
    public String orderId;
    public String sign;
    public String proVersion;

    public String getOrderId() {
        return orderId;
    }

    public String getProVersion() {
        return proVersion;
    }

    public String getSign() {
        return sign;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
