/*
 * Holds a stream number and a user id as mutable fields that start as null. They are exposed only
 * through simple getters and setters that apply no validation.
 */
package com.dr.iptv.msg.req.user.init;

/**
 *  初始化信息刷新请求
 */
public class InitInfoRefreshRequest {
    private String streamNo;
    private String userId;

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
