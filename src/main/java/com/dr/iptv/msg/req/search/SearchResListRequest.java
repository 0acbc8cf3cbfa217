/*
 * Describes a paged search under a group code by resource type, initial letter and a single music
 * type. Unlike ResListRequest, it defaults resType to 1, so a fresh instance already asks for
 * songs, and its musicType is one String rather than an array.
 */
package com.dr.iptv.msg.req.search;

public class SearchResListRequest {
    /**
     * 集团编码
     **/
    private String streamNo;
    /**
     * 游标
     **/
    private int cur = 1;

    /**
     * 1 歌曲
     * 2.mv
     **/
    private int resType = 1;
    /**
     * 每页个数
     **/
    private int pageSize = 10;
    /**
     * 首字母
     **/
    private String letter;
    /**
     * 歌曲类型
     **/
    private String musicType;

    /**
     * Defaults to 1, and together with the pageSize default of 10 this is the window a fresh
     * instance carries.
     */
    public int getCur() {
        return cur;
    }

    public String getLetter() {
        return letter;
    }

    public String getMusicType() {
        return musicType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setMusicType(String musicType) {
        this.musicType = musicType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Overwrites the default of 1; any int is accepted, including values other than the two in the
     * field comment.
     */
    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
