/*
 * Carries the inputs for a keyword query on a media list: a code, a mode, a project, a node code,
 * a source type, a music type array and a user ID. Plain accessors set and read each value with no
 * checks.
 */
package com.dr.iptv.msg.req.media;

/**
 * 电影列表关键字查询
 */
public class MediaAddRessRequest {
    //媒资code
    private String code;
    //点播码率
    private String mode;

    private String project;

    private String nodeCode;

    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int sourceType;

    /**
     * The array is kept by reference, and null stays null.
     */
    private String[] musicType;

    private String userId;

    public String getCode() {
        return code;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Returns the same array that was stored, not a copy, so changes made through either reference
     * show through both.
     */
    public String[] getMusicType() {
        return musicType;
    }

    public String getNodeCode() { return nodeCode; }

    public String getProject() {
        return project;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Stores the caller's array itself; later edits by the caller change what getMusicType
     * returns.
     */
    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public void setNodeCode(String nodeCode) { this.nodeCode = nodeCode; }

    public void setProject(String project) {
        this.project = project;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
