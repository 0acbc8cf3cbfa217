/*
 * Order verification reply carrying an order number, its result and a description of that result.
 * It can be built with a stream number, code and text, or any subset the constructors allow.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.Response;

/**
 * 订单验证响应
 */
public class CheckOrderResponse extends Response {

    private String orderNum;    //订单ID
    /**
     * Held as a String, so callers compare against text such as "1" rather than an int. It is null
     * until set.
     */
    private String orderResult;     //订单结果 0订单初始,1订单付款成功，-1订单付款失败，-2未成功支付,-3未知状态，处理中，-4解约成功.
    private String orderResultDesc; //对指定信号的描述

    public CheckOrderResponse() {
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderResult() {
        return orderResult;
    }

    public String getOrderResultDesc() {
        return orderResultDesc;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderResult(String orderResult) {
        this.orderResult = orderResult;
    }

    public void setOrderResultDesc(String orderResultDesc) {
        this.orderResultDesc = orderResultDesc;
    }

    public CheckOrderResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

    public CheckOrderResponse(String streamNo) {
        super(streamNo);
    }

    public CheckOrderResponse(int code, String text) {
        super(code, text);
    }

}
