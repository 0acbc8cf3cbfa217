/*
 * Carries a manual unsubscribe request: the pay type applied for, the reason, the order number,
 * the user ID and the stream number. All five values are plain strings that are stored and
 * returned as given.
 */
package com.dr.iptv.msg.req.order;

/**
 * 人工控制退订
 */
public class CheckOrderRequest {

    //申请的退订类型
    private String payType;
    //申请退订的原因
    private String resion;

    //订单号
    private String orderNum;

    private String userId;

    //码率
    private String streamNo;

    /**
     * The pay type is a String here, while OrderRequest keeps its own pay type as an Integer, so
     * moving the value between them needs a conversion.
     */
    public String getPayType() {
        return payType;
    }

    public String getResion() {
        return resion;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Stores the reason text as given; its length and content are not checked.
     */
    public void setResion(String resion) {
        this.resion = resion;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
