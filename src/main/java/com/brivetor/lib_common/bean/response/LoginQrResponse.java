/*
 * Response carrying a member's profile and account values: head image, member id, app, open and
 * union ids, nickname, phone number, end time, days left, continue type, contract count and
 * status. Every field is private with a getter and setter, and nothing is computed.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;

public class LoginQrResponse extends Response {

    private String headImg;
    private String memberId;
    /**
     * A boxed Integer, as are dayLeft, wxContractCount and status, so each stays null when not
     * set; unboxing a null one into an int throws NullPointerException.
     */
    private Integer continueType;
    private Integer dayLeft;
    private String appId;
    private String openId;
    private String unionId;
    private String nickName;
    private String phoneNumber;
    /**
     * A String, not a number like dayLeft, so any date parsing is left to the caller.
     */
    private String endTime;
    private Integer wxContractCount;
    private Integer status;

    public String getAppId() {
        return appId;
    }

    /**
     * Can return null, so compare with equals or check for null before using it as an int.
     */
    public Integer getContinueType() {
        return continueType;
    }

    public Integer getDayLeft() {
        return dayLeft;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUnionId() {
        return unionId;
    }

    public Integer getWxContractCount() {
        return wxContractCount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContinueType(Integer continueType) {
        this.continueType = continueType;
    }

    public void setDayLeft(Integer dayLeft) {
        this.dayLeft = dayLeft;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setWxContractCount(Integer wxContractCount) {
        this.wxContractCount = wxContractCount;
    }
}
