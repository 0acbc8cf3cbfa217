/*
 * Holds the filter, sort and paging fields of an artist list request. Sect is a list of codes that
 * callers grow one at a time through addSect or replace wholesale through setSect. The class
 * implements NextPageRequest, but its updateNextPage body is empty, so cur changes only through
 * setCur. It does not extend BaseRequest, so it has no project or user fields and streamNo starts
 * null.
 */
package com.brivetor.lib_common.bean.req;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import tv.prisazo.cn.libfocuslayout.paging.NextPageRequest;

public class ArtistListRequest implements NextPageRequest {

    private int artistArea;
    private int artistType;
    private int cur;
    private int displayType;
    private int isOpera;
    private String letter;
    private String orderby;
    private int pageSize;
    private int resType;
    private List<String> sect;
    private String streamNo;

    /**
     * Creates the list on the first call even when sectCode is empty, so after any addSect call
     * getSect returns a non-null list. Null or empty codes are then dropped, and duplicates are
     * kept because nothing checks for them.
     */
    public void addSect(String sectCode) {
        if (sect == null) {
            sect = new ArrayList<String>();
        }
        if (TextUtils.isEmpty(sectCode)) {
            return;
        }
        sect.add(sectCode);
    }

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

    public int getIsOpera() {
        return isOpera;
    }

    public String getLetter() {
        return letter;
    }

    public String getOrderby() {
        return orderby;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getResType() {
        return resType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it appear in this request. It
     * is null until addSect or setSect runs.
     */
    public List<String> getSect() {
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

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setIsOpera(int isOpera) {
        this.isOpera = isOpera;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    /**
     * Replaces the list wholesale, and later addSect calls append to the list passed here. Passing
     * null makes the next addSect start a fresh list.
     */
    public void setSect(List<String> sect) {
        this.sect = sect;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    @Override
    public void updateNextPage(int cur) {
    }

}
