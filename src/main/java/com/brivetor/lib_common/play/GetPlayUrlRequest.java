/*
 * Plain data holder for the play-URL request that PlayUrlHelperApp.getPlayUrl fills field by field
 * and posts through HttpUtil.post. It has no logic of its own; each value is set once per request
 * and read back through its getters or serialized.
 */
package com.brivetor.lib_common.play;

public class GetPlayUrlRequest {

    private String resCode;
    /**
     * Unlike the other fields, item is public, so it can be read or written directly as well as
     * through getItem and setItem.
     */
    public String item;
    private String project;
    private String nodeCode;
    private String userId;
    /**
     * An int, so it is 0 until set; getPlayUrl sets it to 2 on every request.
     */
    private int px;
    private String streamNo;

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
    }

    public int getPx() {
        return px;
    }

    public String getResCode() {
        return resCode;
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

    public void setPx(int px) {
        this.px = px;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
