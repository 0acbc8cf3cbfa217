/*
 * Holds the parameters of a play-history delete request: an int range, a codes array, a resType,
 * and project, streamNo and userId strings, each with a getter and setter. It does not extend
 * BaseRequest, so every field starts null or 0.
 */
package com.brivetor.lib_common.bean.req;

public class HistoryPlayDelRequest {

    private int range;
    private String[] codes;
    private String project;
    private int resType;
    private String streamNo;
    private String userId;

    public String[] getCodes() {
        return codes;
    }

    public String getProject() {
        return project;
    }

    public int getRange() {
        return range;
    }

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the caller's array itself, so later changes to that array also change this request.
     */
    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
