/*
 * Groups the fields of a play-progress update as a mutable bean. These are the resource, the
 * user's identifiers, the ids of a play-history record and a play-log record, and three time
 * counts. Each field has a getter and a setter that keep values as given. Int fields start at 0
 * and strings at null.
 */
package com.dr.iptv.msg.req.user.play;

public class PlayProcessUpdateRequest {
    private String resCode;
    private int resType;
    private String streamNo;
    private String userId;
    private String source;
    /**
     * playhisId and playlogId are separate strings, and each setter changes only its own field. A
     * caller can supply one, both or neither, and an unset one reads back as null.
     */
    private String playhisId;
    private String playlogId;
    private String nodeCode;
    private String project;
    /**
     * playTime, allTime and useTime are independent primitive ints, and no setter relates them to
     * each other. For example, playTime 300 with allTime 200 reads back unchanged, and any unset
     * one reads as 0.
     */
    private int playTime;
    private int allTime;
    private int useTime;

    public int getAllTime() {
        return allTime;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPlayTime() {
        return playTime;
    }

    public String getPlayhisId() {
        return playhisId;
    }

    public String getPlaylogId() {
        return playlogId;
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

    public String getStreamNo() {
        return streamNo;
    }

    public int getUseTime() {
        return useTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setPlayhisId(String playhisId) {
        this.playhisId = playhisId;
    }

    public void setPlaylogId(String playlogId) {
        this.playlogId = playlogId;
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

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
