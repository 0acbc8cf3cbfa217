/*
 * Product order reply that can return several ways to proceed: an order authorization object,
 * order info, a redirect URL, a QR code URL and a BossReqForm. The code that fills it chooses
 * which are set, and any left unset stay null. Callers should therefore check each for null before
 * use.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.BossReqForm;
import com.dr.iptv.msg.vo.OrderAuthVo;
import com.dr.iptv.msg.vo.OrderInfo;

/**
 * 产品订购响应实体
 */
public class ProductOrderResponse extends Response {

    private OrderAuthVo orderAuthVo;
    private OrderInfo orderInfo;
    private String redirectUrl;
    private String qrCodeUrl;
    private BossReqForm bossReqForm;

    public ProductOrderResponse() {
    }

    public BossReqForm getBossReqForm() {
        return bossReqForm;
    }

    public OrderAuthVo getOrderAuthVo() {
        return orderAuthVo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setBossReqForm(BossReqForm bossReqForm) {
        this.bossReqForm = bossReqForm;
    }

    public void setOrderAuthVo(OrderAuthVo orderAuthVo) {
        this.orderAuthVo = orderAuthVo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Starts with only the stream number, so code stays 0 and text null until the setters run.
     */
    public ProductOrderResponse(String streamNo) {
        super(streamNo);
    }

    /**
     * Sets code and text without a stream number, leaving every payload field null.
     */
    public ProductOrderResponse(int code, String text) {
        super(code, text);
    }
}
