/*
 * Identifies a single resource and its album for a user, entry node and client type. Six of its
 * fields are nullable Strings, while resType is a primitive int.
 */
package com.dr.iptv.msg.req.res;

public class ResInfoRequest {
    /**
     * 集团编码
     **/
    private String streamNo;
    /**
     * 用户id
     **/
    private String userId;
    /**
     * 资源编码
     **/
    private String resCode;
    /**
     * 专辑编码
     **/
    private String albumCode;
    /**
     * 入口编号
     **/
    private String nodeCode;
    /**
     * 资源类型(1 歌曲,2 mv)
     **/
    private int resType;
    /**
     * 客户端类型
     **/
    private String project;

    public String getAlbumCode() {
        return albumCode;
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

    /**
     * Returns 0 when unset, which lies outside the 1 and 2 given in the field comment. A caller
     * cannot tell an unset value from an explicit 0.
     */
    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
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

    /**
     * Stores any int; only 1 and 2 are defined by the field comment.
     */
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
