/*
 * Gathers a user id together with that user's device and region details into a mutable bean. Every
 * field has exactly one getter and one setter, which store and return values as given, without
 * parsing or checks.
 */
package com.dr.iptv.msg.req.user.info;

public class UserInfoSynRequest {
    private String userId;
    private String region;
    /**
     * platform and resolution are primitive ints, so an unset value reads back as 0 rather than
     * null. A reader cannot tell "never set" apart from an explicit 0.
     */
    private int platform;
    private int resolution;
    private String stbType;
    private String midwareVersion;
    private String macAddr;

    public String getMacAddr() {
        return macAddr;
    }

    public String getMidwareVersion() {
        return midwareVersion;
    }

    public int getPlatform() {
        return platform;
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

    public String getUserId() {
        return userId;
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

    public void setRegion(String region) {
        this.region = region;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
