/*
 * Gathers the twelve string fields of a member login request, each with a plain getter and setter:
 * stbType, salesId, project, returnUrl, userToken, freshToken, userId, item, accessId, source,
 * device and memberId. Nothing is filled in at construction, and the class does not extend
 * BaseRequest, so project, userId and memberId stay null unless set. No setter checks or
 * transforms its input.
 */
package com.brivetor.lib_common.bean.req;

public class MemberLoginRequest {
    private String stbType;
    private String salesId;
    private String project;
    private String returnUrl;
    /**
     * Both tokens are held as plain strings. The class does not override toString, so printing the
     * object shows only its class name and hash.
     */
    private String userToken;
    private String freshToken;
    private String userId;
    private String item;
    private String accessId;
    private String source;
    private String device;
    private String memberId;

    public String getAccessId() {
        return accessId;
    }

    public String getDevice() {
        return device;
    }

    public String getFreshToken() {
        return freshToken;
    }

    public String getItem() {
        return item;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProject() {
        return project;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getSalesId() {
        return salesId;
    }

    public String getSource() {
        return source;
    }

    public String getStbType() {
        return stbType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setFreshToken(String freshToken) {
        this.freshToken = freshToken;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * memberId is independent of userId here; unlike in BaseRequest, nothing copies one into the
     * other.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
