/*
 * Reply to a customer binding query, carrying the bound card number, mobile phone, name and
 * set-top box number beside the inherited code and text. It is built empty and filled through
 * setters, or built with code and text alone.
 */
package com.dr.iptv.msg.res.bind;

import com.dr.iptv.msg.res.base.Response;

/**
 * 用户绑定信息查询响应
 */
public class CustomerBindQueryResponse extends Response{
    private String cardNo;
    private String mobilePhone;
    private String name;
    private String stbNo;

    public CustomerBindQueryResponse() {
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getStbNo() {
        return stbNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStbNo(String stbNo) {
        this.stbNo = stbNo;
    }

    /**
     * Leaves all four binding fields null, so only the status reaches the caller.
     */
    public CustomerBindQueryResponse(int code, String text) {
        super(code, text);
    }
}
