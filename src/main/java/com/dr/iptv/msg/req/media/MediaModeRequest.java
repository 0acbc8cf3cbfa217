/*
 * Holds a bit-rate request for on-demand playback: a media type, a mode, a stream number and a
 * user ID.
 */
package com.dr.iptv.msg.req.media;

/**
 * 点播请求码率
 */
public class MediaModeRequest {
    //点播的类型
    private int     mediaType;
    //点播码率
    private String  mode;
    //序列号
    private String  streamNo;
    //用户ID
    private String  userId;

    /**
     * Returns 0 when setMediaType was never called, because the int field has no initializer.
     */
    public int getMediaType() {
        return mediaType;
    }

    public String getMode() {
        return mode;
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
     * The mode string is stored as given, with no check against any set of allowed values.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
