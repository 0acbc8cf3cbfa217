package com.dr.iptv.msg.vo;

/**
 * The user part of the login-init response. memberId is null for a guest; nickName, headImg and
 * memberId are read as fields, the location values through their getters.
 */
public class UserVo {
    /**
     * Null for a guest, so check it before treating the user as a member.
     */
    public String memberId;
    public String nickName;
    public String headImg;
    private String province;
    private String cityCode;
    /**
     * The location values have getters only and are filled from the response.
     */
    private String ip;

    public String getCityCode() {
        return cityCode;
    }

    public String getIp() {
        return ip;
    }

    public String getProvince() {
        return province;
    }
}
