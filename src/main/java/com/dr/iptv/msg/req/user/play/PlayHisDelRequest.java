/*
 * Describes a deletion of play-history entries as a mutable bean. It holds a range string, an
 * array of codes, a node code, a resource type and the user's identifiers. Each value is stored
 * and returned as given by its accessor pair.
 */
package com.dr.iptv.msg.req.user.play;

public class PlayHisDelRequest {
    private String range;
    /**
     * The array is stored and returned by reference, not copied, so the caller and this object
     * share it. Null and empty arrays are kept exactly as given.
     */
    private String[] codes;
    private String nodeCode;
    private String streamNo;
    private int resType;
    private String userId;
    private String project;

    public String[] getCodes() {
        return codes;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
    }

    public String getRange() {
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

    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setRange(String range) {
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
