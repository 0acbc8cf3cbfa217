/*
 * Reply for playing a media resource with the local player, wrapping one MediaPlayer object beside
 * the base code and text.
 */
package com.dr.iptv.msg.res.media;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.MediaPlayer;

/**
 * 调用本机播放器播放媒体资源响应
 */
public class MediaPlayerResponse extends Response {

    /**
     * Null unless setMp is called, because neither code-taking constructor fills it.
     */
    private MediaPlayer mp;

    public MediaPlayerResponse() {
    }

    public MediaPlayer getMp() {
        return mp;
    }

    public void setMp(MediaPlayer mp) {
        this.mp = mp;
    }

    public MediaPlayerResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

    public MediaPlayerResponse(int code, String text) {
        super(code, text);
    }

}
