/*
 * Playback-progress reply with two int fields that are read-only here, since there are no setters.
 * Both default to 0 when unset.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;

public class PlayProcessResponse extends Response {


    /**
     * process : 329
     * sort : 1
     */

    private int process;
    private int sort;

    public int getProcess() {
        return process;
    }

    public int getSort() {
        return sort;
    }
}
