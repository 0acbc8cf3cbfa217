/*
 * Records the details of one play event for logging: the resource played, where the play came
 * from, the user's identifiers and two time values. Accessor pairs store and return values
 * unchanged. Int fields default to 0 and strings to null.
 */
package com.dr.iptv.msg.req.user.play;

public class PlayLogAddRequest {
    private String entryId;
    private String resCode;
    /**
     * resType is an int that reads as 0 when never set, while resCode and the other strings read
     * as null.
     */
    private int resType;
    private String item;
    private String source;
    private String sourcePage;
    private int sourceType;
    private String sourceValue;
    private String streamNo;
    private String userId;
    private String project;
    private String nodeCode;
    /**
     * stopTime and allTime are independent ints, and neither setter compares one with the other.
     * Each reads back exactly what was set, for example 120 and 90.
     */
    private int stopTime;
    private int allTime;

    public int getAllTime() {
        return allTime;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
    }

    public String getResCode() {
        return resCode;
    }

    public int getResType() {
        return resType;
    }

    public String getSource() {
        return source;
    }

    public int getStopTime() {
        return stopTime;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
