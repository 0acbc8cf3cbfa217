/*
 * Collects the inputs for an order placed by a billing partner. These are the city, content,
 * customer, mobile and product codes, the resource and sale codes, a source type, a set-top box
 * number, the stream number, the user ID and a user token. Every string is stored and returned as
 * given, and only sourceType is a primitive with a default of 0.
 */
package com.dr.iptv.msg.req.order;

/**
 * 计费合作方订购
 */
public class ProductOrderRequest {
    //城市code
    private String cityCode;
    //内容code
    private String contentCode;
    //客户ID
    private String custId;
    //手机号
    private String mobile;
    //产品编码
    private String productCode;
    //影片ID
    private String resCode;
    //销售code
    private String saleCode;
    //订购来源
    private int sourceType;

    /**
     * Set-top box number, kept as a string with no format check.
     */
    private String stbNo;
    //码率
    private String streamNo;
    //用户ID
    private String userId;

    /**
     * User token string, stored and returned as given with no checks here.
     */
    private String userToken;

    public String getCityCode() {
        return cityCode;
    }

    public String getContentCode() {
        return contentCode;
    }

    public String getCustId() {
        return custId;
    }

    /**
     * Returns the mobile number as stored; its format and length are not checked.
     */
    public String getMobile() {
        return mobile;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getResCode() {
        return resCode;
    }

    public String getSaleCode() {
        return saleCode;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getSourceType() {
        return sourceType;
    }

    public String getStbNo() {
        return stbNo;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**
     * Any string, including null or empty, is stored unchanged.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
    }

    /**
     * Any int is accepted; the class holds no list of valid source types.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStbNo(String stbNo) {
        this.stbNo = stbNo;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the token as given; null is allowed.
     */
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
