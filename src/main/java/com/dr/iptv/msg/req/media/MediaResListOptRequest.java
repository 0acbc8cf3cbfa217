/*
 * Describes one operation on an on-demand list: which media type, which operation, which resource,
 * at what stream number and for which user. Fields are only stored and returned.
 */
package com.dr.iptv.msg.req.media;

/**
 * 点播列表操作接口
 */
public class MediaResListOptRequest {
    //点播的类型
    private int     mediaType;
    //操作类型
    private String  optType;
    //媒资编号
    private String  resCode;
    //码率
    private String  streamNo;
    //用户ID
    private String  userId;

    /**
     * Reads 0 when never set, since the field is a primitive int.
     */
    public int getMediaType() {
        return mediaType;
    }

    public String getOptType() {
        return optType;
    }

    public String getResCode() {
        return resCode;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Any string is accepted here; this class does not hold or check a list of valid operation
     * types.
     */
    public void setOptType(String optType) {
        this.optType = optType;
    }

    /**
     * Stores the resource code as given, including null.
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
