/*
 * Reply to adding a media resource, holding nothing beyond the base code and text.
 */
package com.dr.iptv.msg.res.media;

import com.dr.iptv.msg.res.base.Response;

/**
 * 添加媒体资源响应
 */
public class MediaAddResResponse extends Response {

    public MediaAddResResponse() {
    }

    public MediaAddResResponse(int code, String text) {
        super(code, text);
    }
}
