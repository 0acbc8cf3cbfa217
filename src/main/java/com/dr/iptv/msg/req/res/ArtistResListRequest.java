/*
 * Describes a paged list of one artist's resources for a user, entry node and client type,
 * narrowed by resource type and music types. If the setters are not called, the paging window
 * starts at cur 1 with a pageSize of 10.
 */
package com.dr.iptv.msg.req.res;

public class ArtistResListRequest {
    /**
     * 用户id
     **/
    private String userId;
    /**
     * 集团编码
     **/
    private String streamNo;
    /**
     * 入口编号
     **/
    private String nodeCode;
    /**
     * 艺人编码
     **/
    private String artistCode;
    /**
     * 客户端类型
     **/
    private String project;
    /**
     * 1 歌曲
     * 2.mv
     **/
    private int resType;
    /**
     * 游标起
     **/
    private int cur = 1;
    /**
     * 每页个数
     **/
    private int pageSize = 10;
    /**
     * 歌曲类型
     **/
    private String[] musicType;

    public String getArtistCode() {
        return artistCode;
    }

    public int getCur() {
        return cur;
    }

    /**
     * Returns the very array the setter received, not a copy, so a change made to it by either
     * side shows up in the other. It is null when never set.
     */
    public String[] getMusicType() {
        return musicType;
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

    /**
     * Reads 0 if never set, which matches neither of the two values listed on the field.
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

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    /**
     * Replaces the default of 1; no lower or upper bound is enforced.
     */
    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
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
