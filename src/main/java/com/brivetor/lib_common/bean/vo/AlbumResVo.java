/*
 * Adds an int allTime to the same-named superclass, which is fully qualified to avoid a name
 * clash.
 */
package com.brivetor.lib_common.bean.vo;

/**
 * 继承 DR_IPTV
 *
 */

public class AlbumResVo extends com.dr.iptv.msg.vo.AlbumResVo {
    private int allTime;

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }
}
