/*
 * Carries what is needed to play one item: its code, the play URL, the lyric URL, the media type
 * and an entry code. It also holds timing values for total, head and tail length plus a separate
 * long time value. Every field is a plain value with a getter and setter and defaults to zero or
 * null.
 */
package com.dr.iptv.msg.vo;

public class PlayResVo {
    /**
     * Total length, stored as an int like headTime and tailTime. No unit conversion is done here.
     */
    private int allTime;
    private String code;
    //视频头时间
    private int headTime;
    //歌词url
    private String lrc;
    //媒体类型
    private int mediaType;
    //跟拍入口
    private String pfCode;
    //播放的地址
    private String playurl;
    //视频尾时间
    private int tailTime;


    /**
     * Unlike the other timing fields this is a long, so it can hold values beyond the int range.
     */
    private long time;

    public int getAllTime() {
        return allTime;
    }

    public String getCode() {
        return code;
    }

    public int getHeadTime() {
        return headTime;
    }

    public String getLrc() {
        return lrc;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getPfCode() {
        return pfCode;
    }

    public String getPlayurl() {
        return playurl;
    }

    public int getTailTime() {
        return tailTime;
    }

    public long getTime() {
        return time;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeadTime(int headTime) {
        this.headTime = headTime;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPfCode(String pfCode) {
        this.pfCode = pfCode;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public void setTailTime(int tailTime) {
        this.tailTime = tailTime;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
