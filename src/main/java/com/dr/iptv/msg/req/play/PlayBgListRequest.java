/*
 * Names the artist and the resource whose play background list is wanted, together with the stream
 * number, as a getter/setter bean. All three fields are Strings that stay null until set, and no
 * value is checked.
 */
package com.dr.iptv.msg.req.play;

public class PlayBgListRequest {

    /**
     * 流水号
     **/
    private String streamNo;
    /**
     * 歌手编码
     **/
    private String artistCode;

    /**
     * 资源编码
     **/
    private String resCode;

    public String getArtistCode() {
        return artistCode;
    }

    public String getResCode() {
        return resCode;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
