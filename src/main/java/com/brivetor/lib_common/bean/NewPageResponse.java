package com.brivetor.lib_common.bean;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.bean.vo.PageVo;

/**
 * 页面信息; page is null when the response does not carry it.
 */
public class NewPageResponse extends Response {
    private PageVo page;

    /**
     * Callers null-check this before reading the page.
     */
    public PageVo getPage() {
        return page;
    }
}
