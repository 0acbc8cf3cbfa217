/*
 * String identifiers for the kinds of list or resource a player request can name.
 * BaseResLoader.dispatchByType compares the stored type against these to choose a load method, and
 * the single-resource type also sets a 60000 free preview time. Any value that none of its
 * branches matches, such as the old types below, takes its final branch.
 */
package app.res.constant;

/**
 * 资源对象类型
 */
public class ResTypes {

    /**
     * 资源菜单列表
     */
    public static String resMenuType = "type_res_menu";

    /**
     * 单个影片播放页
     */
    public static String resType = "type_res";

    /**
     * 歌手
     */
    public static String artType = "type_art";

    /**
     * 媒资列表
     */
    public static String mediaType = "type_media";

    /**
     * 播放推荐
     */
    public static String recommendType = "type_recommend";

    /**
     * 播放搜索页列表
     */
    public static String searchType = "type_search";

    /**
     * 播放我的收藏页列表
     */
    public static String collectType = "type_collect";

    /**
     * 播放我的历史页列表
     */
    public static String historyType = "type_history";

    /**
     * 播放专辑列表
     */
    public static String albumType = "type_album";

    /**
     * 播放标签列表
     */
    public static String tagType = "type_tag";

    /**
     * 直播广告
     */
    public static String liveStreamingAdType = "type_live_streagming_ad";

    // 以下是旧的type
    public static String oldCollectType = "type_old_collect";

    /**
     * None of these older identifiers has its own branch in dispatchByType, so a request using one
     * is answered with the current cached page through onPageLoaded.
     */
    public static String oldHistoryType = "type_old_his";

    public static String oldSectType = "type_old_sect";
}
