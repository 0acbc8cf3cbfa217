/*
 * Response with a page id and that page's sections as a List<SectVo>, unlike SavePageSetRequest,
 * which sends the sections as one String.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.SectVo;

import java.util.List;

/**
 * 获取两个站点一级页的tab排列顺序的响应参数
 */
public class GetPageSetResponse extends Response {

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

}
