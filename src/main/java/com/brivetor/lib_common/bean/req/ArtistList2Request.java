/*
 * Carries the filters and paging of an artist list request. As a BaseRequest subclass, each
 * instance already holds project, userId and memberId from BaseRequest's constructor. This class
 * adds area, type, letter, sect, displayType and resType, plus cur and pageSize.
 */
package com.brivetor.lib_common.bean.req;

public class ArtistList2Request  extends BaseRequest {

    private int artistArea;
    private int artistType;
    /**
     * This class does not implement NextPageRequest, so cur starts at 0 and changes only through
     * setCur.
     */
    private int cur;
    private int displayType;
    private String letter;
    private int pageSize;
    private int resType;
    /**
     * Holds a single sect string, unlike ArtistListRequest, which keeps a list of sect codes.
     */
    private String sect;

    public int getArtistArea() {
        return artistArea;
    }

    public int getArtistType() {
        return artistType;
    }

    public int getCur() {
        return cur;
    }

    public int getDisplayType() {
        return displayType;
    }

    public String getLetter() {
        return letter;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getResType() {
        return resType;
    }

    public String getSect() {
        return sect;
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

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSect(String sect) {
        this.sect = sect;
    }

}
