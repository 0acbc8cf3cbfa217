/*
 * Holds the three values for a request that adds a viewing record, each set and read through plain
 * accessors that do no checks.
 */
package com.dr.iptv.msg.req.media;

/**
 * 点播添加观看记录
 */
public class MediaAddResRequest {
    //媒资code
    private String resCode;
    //点播码率
    private String streamNo;
    //用户ID
    private String userId;

    public String getResCode() {
        return resCode;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the code as given, so a null or empty code is not rejected here.
     */
    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
