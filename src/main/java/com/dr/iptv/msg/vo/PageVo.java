/*
 * Describes one page as a bundle of optional content: a background image, notice text, a video
 * with a list of ResVo entries, a page id and type, an order flag, and several lists of ElementVo
 * items, including floors, which is a list of lists. Most list getters return the field as stored
 * and can yield null. The dynrecs and layrecs getters instead create an empty list on first read,
 * so callers can add to them directly.
 */
package com.dr.iptv.msg.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PageVo implements Serializable {
    private String bgImage;
    private List<ElementVo> dynrecs;
    private List<ElementVo> extrecs;
    /**
     * Nested list: each inner list groups the ElementVo items of one floor.
     */
    private List<List<ElementVo>> floors;
    private List<ElementVo> layrecs;
    private String notice;
    private int orderFlag;
    private String pageId;
    private List<ElementVo> pagerecs;
    private int type;
    private String video;
    private List<ResVo> videolist;

    public String getBgImage() {
        return this.bgImage;
    }

    public List<ElementVo> getDynrecs() {
        // Creates and stores an empty list on first read, so later calls return the same object
        // and additions to it persist in this page. After setDynrecs(null), the next read creates
        // a fresh empty list.
        if (this.dynrecs == null) {
            this.dynrecs = new ArrayList();
        }
        return this.dynrecs;
    }

    public List<ElementVo> getExtrecs() {
        // Unlike getDynrecs, this returns null when nothing was set.
        return this.extrecs;
    }

    public List<List<ElementVo>> getFloors() {
        return this.floors;
    }

    public List<ElementVo> getLayrecs() {
        // Same lazy creation as getDynrecs, so this never returns null.
        if (this.layrecs == null) {
            this.layrecs = new ArrayList();
        }
        return this.layrecs;
    }

    public String getNotice() {
        return this.notice;
    }

    public int getOrderFlag() {
        return this.orderFlag;
    }

    public String getPageId() {
        return this.pageId;
    }

    public List<ElementVo> getPagerecs() {
        // May return null, since no default list is created here.
        return this.pagerecs;
    }

    public int getType() {
        return this.type;
    }

    public String getVideo() {
        return this.video;
    }

    public List<ResVo> getVideolist() {
        return this.videolist;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    /**
     * Stores the caller's list object itself, so the caller's later changes to it show through
     * getDynrecs.
     */
    public void setDynrecs(List<ElementVo> dynrecs) {
        this.dynrecs = dynrecs;
    }

    public void setExtrecs(List<ElementVo> extrecs) {
        this.extrecs = extrecs;
    }

    public void setFloors(List<List<ElementVo>> floors) {
        this.floors = floors;
    }

    public void setLayrecs(List<ElementVo> layrecs) {
        this.layrecs = layrecs;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPagerecs(List<ElementVo> pagerecs) {
        this.pagerecs = pagerecs;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideolist(List<ResVo> videolist) {
        this.videolist = videolist;
    }
}
