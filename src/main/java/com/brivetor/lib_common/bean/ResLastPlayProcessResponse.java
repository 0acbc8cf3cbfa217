package com.brivetor.lib_common.bean;

import com.dr.iptv.msg.res.base.Response;

/**
 * Play progress of one resource, in seconds. sort is set by the caller from the last-play
 * response, so the two values travel together.
 */
public class ResLastPlayProcessResponse extends Response {
    /**
     * In seconds, for example 75 is 1:15 into the resource.
     */
    private int process;
    /**
     * Not part of the progress reply; filled through setSort from LastPlayResponse.getSort.
     */
    private int sort;

    public int getProcess() {
        return process;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
