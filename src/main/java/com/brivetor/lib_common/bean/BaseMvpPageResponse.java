package com.brivetor.lib_common.bean;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.util.PageBean;

/**
 * A response carrying one page of T under "pb"; pb is null when the response does not carry it.
 */
public class BaseMvpPageResponse<T> extends Response {
    private PageBean<T> pb;

    /**
     * Callers null-check pb and its data list before use, as ArtistDetailActivity2 does.
     */
    public PageBean<T> getPb() {
        return pb;
    }
}
