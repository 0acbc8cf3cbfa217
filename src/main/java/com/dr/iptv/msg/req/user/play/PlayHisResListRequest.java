/*
 * Holds the filters and paging values for listing a user's play history. The fields are mutable
 * and are reached through getters and setters that apply no checks.
 */
package com.dr.iptv.msg.req.user.play;

public class PlayHisResListRequest {
    private String streamNo;
    private String userId;
    private String project;
    private int resType;
    private String nodeCode;
    /**
     * For every new instance, cur starts at 1 and pageSize at 10, so a caller that sets neither
     * gets page values 1 and 10. The setters replace them with any int, including zero or negative
     * values.
     */
    private int cur = 1;
    private int pageSize = 10;
    /**
     * klokFlag and resType are ints that read as 0 until set.
     */
    private int klokFlag;

    public int getCur() {
        return cur;
    }

    public int getKlokFlag() {
        return klokFlag;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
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

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setKlokFlag(int klokFlag) {
        this.klokFlag = klokFlag;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProject(String project) {
        this.project = project;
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
