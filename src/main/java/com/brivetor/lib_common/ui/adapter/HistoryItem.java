package com.brivetor.lib_common.ui.adapter;

import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;

/**
 * One row of the history grid: type 1 is an album cell, type 4 a group title ("today", "week" or
 * "longer") with no album. The list index and the running count in the group are not read.
 */
public class HistoryItem {
    private final int type;
    private final AlbumVo albumVo;
    private final String dayTag;
    private final String title;
    /**
     * Album history carries no play progress, so the record stays empty and replay starts at 0.
     */
    private final ResVo record = new ResVo();

    public HistoryItem(int index, int type, AlbumVo albumVo, String dayTag, String title, int count) {
        this.type = type;
        this.albumVo = albumVo;
        this.dayTag = dayTag;
        this.title = title;
    }

    public AlbumVo getAlbumVo() {
        return albumVo;
    }

    /**
     * The same ResVo instance is returned every time, so changes a caller makes stay with this
     * item.
     */
    public ResVo getRecord() {
        return record;
    }

    public String getDayTag() {
        return dayTag;
    }

    // The album code; title rows have no album.
    public String getResCode() {
        return albumVo.getCode();
    }

    public String getTitle() {
        return title;
    }

    /**
     * 1 selects an album cell, 4 a group title row.
     */
    public int getType() {
        return type;
    }
}
