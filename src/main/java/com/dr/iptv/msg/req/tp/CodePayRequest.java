/*
 * Carries the fields of a pay-by-code request as a mutable bean. Each field is private and has one
 * getter and one setter. Nothing is validated or derived, so null or empty strings pass through
 * unchanged.
 */
package com.dr.iptv.msg.req.tp;

public class CodePayRequest {
    private String stbId;
    private String streamNo;
    private String productCode;
    private String payType;
    private String contentCode;
    private String userId;
    private String stbIp;
    /**
     * Starts at 4 for every new instance, while the string fields start as null. setSourceType
     * overwrites it with any int, including 0 or negative values.
     */
    private int sourceType = 4;

    public String getContentCode() {
        return contentCode;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getStbId() {
        return stbId;
    }

    public String getStbIp() {
        return stbIp;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStbId(String stbId) {
        this.stbId = stbId;
    }

    public void setStbIp(String stbIp) {
        this.stbIp = stbIp;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
