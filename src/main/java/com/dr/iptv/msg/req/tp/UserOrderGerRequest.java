/*
 * Mutable pair of an order id and a stream number, read and written through plain accessors. Both
 * start as null and neither is validated.
 */
package com.dr.iptv.msg.req.tp;

public class UserOrderGerRequest {
    private String orderId;
    private String streamNo;

    public String getOrderId() {
        return orderId;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
