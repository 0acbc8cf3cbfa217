/*
 * Builds the play-URL request address from a given base, or from the configured base URL when none
 * is given.
 */
package com.brivetor.lib_common.common;

import android.text.TextUtils;

import com.prisazo.config.UrlConfig;
import com.brivetor.process.constant.ConstantArg;

public class PlayUrlHelper extends ConstantArg{

    private static final PlayUrlHelper instance = new PlayUrlHelper();

    public static PlayUrlHelper getInstant() {
        return instance;
    }

    /**
     * A null or empty argument falls back to the configured base URL. The suffix is appended
     * directly, so the base needs a trailing slash: "base/" gives "base/play/get/playurl".
     */
    public String buildPlayUrl(String playUrl){
        StringBuilder url = new StringBuilder();

        if (TextUtils.isEmpty(playUrl)){
            playUrl = UrlConfig.getInstance().getApiUrls().getBaseUrl();
        }
        url.append(playUrl);

        url.append("play/get/playurl");
        return url.toString();
    }
}
