/*
 * Reply to a value-added capability authorization check. Besides the inherited code and text, it
 * names the product, host and content that were checked, and an int result whose meaning the field
 * comment gives.
 */
package com.dr.iptv.msg.res.auth;

import com.dr.iptv.msg.res.base.Response;

/**
 * 增值能力鉴权响应
 */
public class VasAuthResponse extends Response {

    private String productCode;
    private String productName;
    private String host;
    private String contentId;
    /**
     * An int field defaults to 0, so a reply whose result was never set reads as the trial state
     * described above.
     */
    private int result; //1或-100:正常播放鉴权 状态，可以播放该节目；0：试听鉴权状态，只能播放该节目前5分钟；-1：未订购鉴权状态，不能播放  该节目；其它：拒绝鉴权状态，不能播放该节目.

    public VasAuthResponse() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getHost() {
        return host;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public int getResult() {
        return result;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Sets only code and text. The product, host and content fields stay null, and result stays 0.
     */
    public VasAuthResponse(int code, String text) {
        super(code, text);
    }
}
