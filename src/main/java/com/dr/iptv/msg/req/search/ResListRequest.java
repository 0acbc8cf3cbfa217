/*
 * Describes a paged resource listing for a user, entry node and client type. It filters by
 * resource type, karaoke-volume flag, initial letter and music types, and orders by orderby. The
 * window defaults to cur 1 and pageSize 10, and every value is stored exactly as its setter
 * receives it.
 */
package com.dr.iptv.msg.req.search;

public class ResListRequest {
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
     * 客户端类型
     **/
    private String project;
    /**
     * 1 歌曲
     * 2.mv
     **/
    private int resType;
    /**
     * 开始位置
     **/
    private int cur = 1;
    /**
     * 查询条数
     **/
    private int pageSize = 10;
    /**
     * 有无k歌音量
     **/
    private int klokFlag;
    /**
     * 首字母
     **/
    private String letter;
    /**
     * 歌曲类型
     **/
    private String[] musicType;
    /**
     * 排序(0 新歌 1 热歌 2 歌手)
     **/
    private String orderby;

    public int getCur() {
        return cur;
    }

    /**
     * klokFlag is an int with no initializer, so it reads 0 when unset; the field comment gives no
     * numeric coding for it.
     */
    public int getKlokFlag() {
        return klokFlag;
    }

    public String getLetter() {
        return letter;
    }

    /**
     * Shares the array passed to setMusicType rather than returning a copy, and gives null if none
     * was set.
     */
    public String[] getMusicType() {
        return musicType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    /**
     * orderby is a String even though its comment lists numbers, so the 0, 1 and 2 choices travel
     * as the text "0", "1" and "2". It is null when unset, which is none of the three.
     */
    public String getOrderby() {
        return orderby;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
    }

    /**
     * Reads 0 unless set, outside the 1 and 2 listed on the field.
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

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setKlokFlag(int klokFlag) {
        this.klokFlag = klokFlag;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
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
