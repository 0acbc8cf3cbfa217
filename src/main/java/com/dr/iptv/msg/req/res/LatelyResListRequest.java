/*
 * Describes a paged resource list filtered by entry node, resource type and music types. Unlike
 * the sibling requests, it carries no user or group code. The window defaults to cur 1 and
 * pageSize 10.
 */
package com.dr.iptv.msg.req.res;

public class LatelyResListRequest {
    /**
     * 入口编号
     **/
    private String nodeCode;
    /**
     * 1 歌曲
     * 2MV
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
     * 歌曲类型
     **/
    private String[] musicType;

    public int getCur() {
        return cur;
    }

    public String[] getMusicType() {
        return musicType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getResType() {
        return resType;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    /**
     * Keeps the caller's array reference itself, so later edits to that array also change this
     * request.
     */
    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }
}
