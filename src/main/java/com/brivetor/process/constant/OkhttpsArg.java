/*
 * Precomputes a few rop endpoint URLs as static strings. The base is read from UrlConfig only
 * once, when this class is first initialized, so unlike ConstantArg it does not see later changes
 * to the configured address.
 */
package com.brivetor.process.constant;

import com.prisazo.config.UrlConfig;

@Deprecated
public class OkhttpsArg {
    private static String page = UrlConfig.getInstance().getApiUrls().getRopUrl() + "page/";
    private static String media = UrlConfig.getInstance().getApiUrls().getRopUrl() + "media/";
    private static String user = UrlConfig.getInstance().getApiUrls().getRopUrl() + "user/";


    /**
     * Static initializers run in textual order, so page, media and user are already set when these
     * fields are built from them.
     */
    public static String page_get = page + "get";
    public static String play_del_res = user+"play/del/res";
    public static String reslist = user+"play/get/reslist";
    public static String add_res = media+"add/res";
    public static String opt_reslist = media+"opt/reslist";
    public static String get_reslist = media+"get/reslist";

}
