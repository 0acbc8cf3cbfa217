/*
 * Describes a paged artist listing under a group code, filtered by artist type, area code, initial
 * letter, style and sect. cur and pageSize default to 1 and 10.
 */
package com.dr.iptv.msg.req.search;

public class ArtistListRequest {
    /**
     * 演唱类型 1 歌手 2 乐队
     **/
    private int artistType;
    /**
     * 区域编码
     **/
    private int artistArea;

    /**
     * 首字母
     **/
    private String letter;
    /**
     * 风格
     **/
    private String musicType;
    /**
     * 集团编码
     **/
    private String streamNo;
    /**
     * sect is an array while musicType in this class is a single String, the reverse of
     * ResListRequest, where musicType is an array.
     */
    private String[] sect;
    /**
     * 游标位置
     **/
    private int cur = 1;
    /**
     * 加载个数
     **/
    private int pageSize = 10;

    /**
     * artistArea is an int code, so an unset area reads 0. Likewise, an unset artistType reads 0,
     * which is neither 1 nor 2.
     */
    public int getArtistArea() {
        return artistArea;
    }

    public int getArtistType() {
        return artistType;
    }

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

    /**
     * Hands back the stored array reference, so callers share it with this request. It is null
     * until setSect is called.
     */
    public String[] getSect() {
        return sect;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setArtistArea(int artistArea) {
        this.artistArea = artistArea;
    }

    public void setArtistType(int artistType) {
        this.artistType = artistType;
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

    public void setSect(String[] sect) {
        this.sect = sect;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
