/*
 * Order reply that groups two sets of payment fields: the WeChat set (order info, app and partner
 * ids, prepay id, nonce, timestamp, package and sign) and the Alipay set (continue type and
 * pre-entrust web id), plus drOrderId. It declares no constructor, so the implicit no-arg one is
 * the only way to build it. Code, text and stream number must then come from the inherited
 * setters. Fields of the set not in use simply stay null.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.Response;

/**
 * 订单响应
 */
public class OrderResponse extends Response {

    /**
     * Order identifier kept apart from both payment sets, so it can be filled whichever set is
     * used.
     */
    private String drOrderId;
    // 微信相应
    private String orderInfo;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String packageStr;
    private String sign;

    // 支付宝相应
    private Integer continueType;
    private String preEntrustwebId;

    public String getAppId() {
        return appId;
    }

    public Integer getContinueType() {
        return continueType;
    }

    public String getDrOrderId() {
        return drOrderId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPreEntrustwebId() {
        return preEntrustwebId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContinueType(Integer continueType) {
        this.continueType = continueType;
    }

    public void setDrOrderId(String drOrderId) {
        this.drOrderId = drOrderId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPreEntrustwebId(String preEntrustwebId) {
        this.preEntrustwebId = preEntrustwebId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

}
