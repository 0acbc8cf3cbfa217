/*
 * Page-collection reply that holds a page identifier and its list of section descriptors on top of
 * the base Response.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.SectVo;

import java.util.List;

/**
 * 页面合集
 **/
public class PageSetResponse extends Response {

    private String pageId;
    private List<SectVo> sects;

    public String getPageId() {
        return pageId;
    }

    public List<SectVo> getSects() {
        return sects;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSects(List<SectVo> sects) {
        this.sects = sects;
    }

    /**
     * Builds a debug string by concatenation. A null field prints as "null", and the section list
     * prints through its own toString.
     */
    @Override
    public String toString() {
        return "PageSetResponse{" +
                "pageId='" + pageId + '\'' +
                ", sects=" + sects +
                '}';
    }
}
