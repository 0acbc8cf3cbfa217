/*
 * Carries one album code, given at construction and replaceable through the setter; no null or
 * format check is made.
 */
package com.brivetor.lib_common.bean.vo;

/**
 * 小窗口播放状态bean
 */
public class SmallPlayStatus {

    private String albumCode;

    public SmallPlayStatus(String albumCode) {
        this.albumCode = albumCode;
    }

    public String getAlbumCode() {
        return albumCode;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }
}
