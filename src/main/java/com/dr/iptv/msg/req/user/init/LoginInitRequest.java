/*
 * Collects the values supplied at login initialization into one mutable bean: a token, account and
 * user identity, device details, location and product lists. The private fields are reached
 * through getter and setter pairs that store values unchanged. Numeric fields default to 0, and
 * strings and arrays default to null until set.
 */
package com.dr.iptv.msg.req.user.init;

/**
 *  用户鉴权初始化请求
 */
public class LoginInitRequest {
    private String userToken;
    private String region;
    private String streamNo;
    /**
     * platform, resolution and authFlag are primitive ints. An unset value reads as 0, and it
     * cannot be told apart from an explicit 0.
     */
    private int platform;
    private int resolution;
    private String account;
    private String ip;
    private String province;
    private String cityCode;
    private int authFlag;
    private String stbType;
    private String midwareVersion;
    /**
     * productCode and project are held as arrays. The setters keep the caller's array and the
     * getters return that same reference. Changes made to it afterwards by either side are
     * therefore visible to the other.
     */
    private String[] productCode;
    private String[] project;
    private String macAddr;
    private String userId;
    /**
     * The fields from here on are public and have no accessors, so code reads and writes them
     * directly. They start as null.
     */
    public String memberId;
    public String item;
    public String stbNo;
    public String stbName;
    public String proVersion;
    public String chanel;

    public String getAccount() {
        return account;
    }

    public int getAuthFlag() {
        return authFlag;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getIp() {
        return ip;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public String getMidwareVersion() {
        return midwareVersion;
    }

    public int getPlatform() {
        return platform;
    }

    public String[] getProductCode() {
        return productCode;
    }

    public String[] getProject() {
        return project;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public int getResolution() {
        return resolution;
    }

    public String getStbType() {
        return stbType;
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

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAuthFlag(int authFlag) {
        this.authFlag = authFlag;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setMidwareVersion(String midwareVersion) {
        this.midwareVersion = midwareVersion;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setProductCode(String[] productCode) {
        this.productCode = productCode;
    }

    public void setProject(String[] project) {
        this.project = project;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
