/*
 * Mutable holder for a stream number and a user id. Both start as null, and the setters accept any
 * value without checks.
 */
package com.dr.iptv.msg.req.user.info;

public class UserInfoGetRequest {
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
