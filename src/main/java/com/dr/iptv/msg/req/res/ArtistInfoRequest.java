/*
 * Pairs a group code with an artist code to look up one artist; both Strings pass through
 * unchanged and read null until set.
 */
package com.dr.iptv.msg.req.res;

public class ArtistInfoRequest {
    /**
     * 集团编码
     **/
    private String streamNo;
    /**
     * 艺人编码
     **/
    private String artistCode;

    public String getArtistCode() {
        return artistCode;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
