/*
 * Extends the library play-resource reply with a playUrls object. The field is public, so it can
 * be set directly or through the setter.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.play.PlayResResponse;
import com.brivetor.lib_common.bean.vo.PlayUrlsBase;

public class PlayResListResponse extends PlayResResponse {

    public PlayUrlsBase playUrls;


    public PlayUrlsBase getPlayUrls() {
        return playUrls;
    }

    public void setPlayUrls(PlayUrlsBase playUrls) {
        this.playUrls = playUrls;
    }
}
