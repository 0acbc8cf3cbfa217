/*
 * Mutable request holder combining user id, activity code, stream number, the ints orderNum and
 * level, a project string and an array of record ids, all reached through accessors that do no
 * validation.
 */
package com.dr.iptv.msg.req.act;

public class ExchangeRequest {

    private String userId;

    private String actCode;

    private String streamNo;

    private int orderNum;

    private int level;

    private String project;

    /**
     * Null until setRecIds is called, so a caller of getRecIds may see null as well as an empty
     * array.
     */
    private String[] recIds;

    public String getActCode() {
        return actCode;
    }

    public int getLevel() {
        return level;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getProject() {
        return project;
    }

    public String[] getRecIds() {
        return recIds;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setProject(String project) {
        this.project = project;
    }

    /**
     * The array reference is stored as passed, not copied, so later changes to the caller's array
     * show through getRecIds, and changes made through getRecIds reach the caller.
     */
    public void setRecIds(String[] recIds) {
        this.recIds = recIds;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
