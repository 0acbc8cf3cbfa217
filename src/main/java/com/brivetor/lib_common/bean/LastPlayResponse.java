package com.brivetor.lib_common.bean;

import com.dr.iptv.msg.res.base.Response;

/**
 * The last played resource: resCode is null when there is none, and sort is its episode number.
 */
public class LastPlayResponse extends Response {
    private String resCode;
    private int sort;

    public String getResCode() {
        return resCode;
    }

    /**
     * Meaningful only when getResCode is non-null; an int cannot be null, so it is 0 when the
     * field is absent.
     */
    public int getSort() {
        return sort;
    }
}
