/*
 * Page-description reply that adds one PageVo to the base Response. The extra constructors only
 * forward a code and message, optionally with a type, to the superclass and leave the page null.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;

/**
 * 页面信息
 **/
public class PageResponse extends Response {

    private PageVo page;
    public PageResponse() {
    }

    public PageVo getPage() {
        return page;
    }

    public void setPage(PageVo page) {
        this.page = page;
    }

    public PageResponse(String type, int code, String message) {
        super(type, code, message);
    }

    public PageResponse(int code, String message) {
        super(code, message);
    }
}
