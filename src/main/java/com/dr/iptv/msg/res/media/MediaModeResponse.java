/*
 * Reply to setting a media browse mode, holding nothing beyond the base code and text.
 */
package com.dr.iptv.msg.res.media;

import com.dr.iptv.msg.res.base.Response;

/**
 * 媒体资源浏览模式设置响应
 */
public class MediaModeResponse extends Response {

    public MediaModeResponse() {
    }

    public MediaModeResponse(int code, String text) {
        super(code, text);
    }
}
