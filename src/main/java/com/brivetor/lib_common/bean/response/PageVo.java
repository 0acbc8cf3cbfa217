/*
 * Describes one page layout: a background image or video, notice text, several lists of elements,
 * rows of elements for floors, and a background video list. The getters for dynrecs and layrecs
 * create and store an empty list when the field is null, so those two never return null. Every
 * other list getter can return null.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.lib_common.bean.vo.ElementVo;

import java.util.ArrayList;
import java.util.List;

public class PageVo {

    private int orderFlag;// 是否按顺序拉流
    private int type;// 页面类别ID
    private String pageId;//页面类型ID
    private String bgImage;//页面背景图片
    private String video;// 页面的背景视屏url
    private String notice;//公告文字
    private List<ElementVo> pagerecs;//模版元素
    private List<ElementVo> extrecs;//全局扩展搜索
    private List<ElementVo> layrecs;//底层公共叠加图
    /**
     * Each inner list holds one floor's elements, so floors.get(i).get(j) is element j of floor i.
     * The outer list may be null because its getter does no null check.
     */
    private List<List<ElementVo>> floors;//楼层模版元素
    private List<ElementVo> dynrecs;//动态元素
    private List<ResVo> videolist;//视频背景列表

    public String getBgImage() {
        return bgImage;
    }

    public List<ElementVo> getDynrecs() {
        // Lazily creates and stores the list, so a caller who adds to the returned list changes
        // this page's state. After setDynrecs(null), the next call creates a fresh empty list.
        if(dynrecs == null){
            dynrecs = new ArrayList<>();
        }
        return dynrecs;
    }

    public List<ElementVo> getExtrecs() {
        return extrecs;
    }

    public List<List<ElementVo>> getFloors() {
        return floors;
    }

    public List<ElementVo> getLayrecs() {
        if(layrecs == null){
            layrecs = new ArrayList<>();
        }
        return layrecs;
    }

    public String getNotice() {
        return notice;
    }

    public int getOrderFlag() {
        return orderFlag;
    }

    public String getPageId() {
        return pageId;
    }

    public List<ElementVo> getPagerecs() {
        return pagerecs;
    }

    public int getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public List<ResVo> getVideolist() {
        return videolist;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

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
