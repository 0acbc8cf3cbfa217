/*
 * Identifies a resource to play for a user and an entry node, as a bean of five nullable fields
 * that are set and read one by one.
 */
package com.dr.iptv.msg.req.play;

/**
 * 播放资源request
 */
public class PlayResRequest {
    /**
     * 客户ID
     */
    private String userId;
    private String nodeCode;
    private String resCode;
    /**
     * Boxed Integer, so an unset type is null rather than 0. By contrast, ResInfoRequest declares
     * its resType as a primitive int.
     */
    private Integer resType;
    private String streamNo;

    public String getNodeCode() {
        return nodeCode;
    }

    public String getResCode() {
        return resCode;
    }

    public Integer getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResType(Integer resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
