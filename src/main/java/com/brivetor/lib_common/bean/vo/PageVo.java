/*
 * Holds one page's data: background image, video, notice, order flag, page id and type, several
 * lists of ElementVo, a list of resource entries, and floors as a list of ElementVo lists. Only
 * the layrecs and dynrecs getters do more than return the stored value.
 */
package com.brivetor.lib_common.bean.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc   ：页面模块 Vo 对象
 */
public class PageVo {
    private String bgImage;
    private String video;
    private String notice;
    private int orderFlag;
    private String pageId;
    private int type;
    private List<ElementVo> layrecs;
    private List<ElementVo> dynrecs;
    private List<ElementVo> extrecs;
    private List<ElementVo> pagerecs;
    /**
     * Fully qualified because this package has its own ResVo subclass. The list takes the base
     * type, so it can hold either class.
     */
    private List<com.dr.iptv.msg.vo.ResVo> videolist;
    private List<List<ElementVo>> floors;

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ElementVo> getLayrecs() {
        // Creates and stores an empty list on first access when none is set, so the result is
        // never null and items added to it stay with this page. setLayrecs(null) followed by this
        // call yields a fresh empty list.
        if (layrecs == null) layrecs = new ArrayList<>();
        return layrecs;
    }

    public void setLayrecs(List<ElementVo> layrecs) {
        this.layrecs = layrecs;
    }

    public List<ElementVo> getDynrecs() {
        // The same lazy creation as getLayrecs, so dynrecs is never returned as null.
        if (dynrecs == null) dynrecs= new ArrayList<>();
        return dynrecs;
    }

    public void setDynrecs(List<ElementVo> dynrecs) {
        this.dynrecs = dynrecs;
    }

    public List<ElementVo> getExtrecs() {
        // Unlike layrecs and dynrecs, this getter returns null when the field was never set; the
        // same holds for pagerecs, videolist and floors.
        return extrecs;
    }

    public void setExtrecs(List<ElementVo> extrecs) {
        this.extrecs = extrecs;
    }

    public List<ElementVo> getPagerecs() {
        return pagerecs;
    }

    public void setPagerecs(List<ElementVo> pagerecs) {
        this.pagerecs = pagerecs;
    }

    public List<com.dr.iptv.msg.vo.ResVo> getVideolist() {
        return videolist;
    }

    public void setVideolist(List<com.dr.iptv.msg.vo.ResVo> videolist) {
        this.videolist = videolist;
    }

    public List<List<ElementVo>> getFloors() {
        return floors;
    }

    public void setFloors(List<List<ElementVo>> floors) {
        this.floors = floors;
    }
}
