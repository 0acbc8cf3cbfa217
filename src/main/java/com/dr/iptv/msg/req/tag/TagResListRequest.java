/*
 * Mutable holder for the values of a tag's resource-list query, stored and returned by plain
 * getter and setter pairs with no checks.
 */
package com.dr.iptv.msg.req.tag;

/**
 *  指定播放标签下节目列表请求参数
 */
public class TagResListRequest {
    private String tagId;
    private int cur;
    /**
     * The setter keeps the caller's array and the getter returns that same reference, so later
     * changes to that array show through here.
     */
    private String[] musicType;
    private int pageSize;

    public int getCur() {
        return cur;
    }

    public String[] getMusicType() {
        return musicType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTagId() {
        return tagId;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
