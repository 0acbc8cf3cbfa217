/*
 * Holds content type tags, authorization state codes and many mutable static fields for runtime
 * settings and data-collection values shared across the app. The final constants never change. The
 * non-final statics start either at the defaults shown or unset, which is null for objects and 0
 * for numbers. They have no setters, so any class can assign them directly.
 */
package com.brivetor.process.constant;

/**
 *
 * 属性
 *
 * */
public class ConstantValue {

    public static final String type_wall = "wall";
    public static final String type_act = "act";//活动
    public static final String type_page = "page";//页面
    public static final String type_album = "album";//专辑
    public static final String type_vlist = "vlist";//视频
    public static final String type_art = "art";//艺人
    public static final String type_res = "res";//单个
    public static final String type_plist = "plist";//多个
    public static final String type_link = "link";//跳转地址
    public static final String type_pagerec = "pagerec";
    public static final String type_tag = "tag";

    /**
     * The authorization states run from -1 to 5. auth_initSucess is 0, so an int field left at its
     * default would read as that state.
     */
    public static final int auth_cannot_pay = -1;//不可支付不可试看
    public static final int auth_success = 1;//可播放
    public static final int auth_free_province = 2; // 由于地区原因不可播放，跳转 Zone
    public static final int auth_free_user = 3;  // 由于用户未登录或未初始化不可播放,跳转Auth
    public static final int auth_free = 4; // 未订购 开启购买后跳转购买界面
    public static final int auth_initSucess = 0; // 未试看 可以播放
    public static final int auth_process = 5;



    /**
     * <br>到达时间区域内可试看</br>
     * <br>auth_process</br>
     * <br>auth_success</br>
     * */
    public static int auth = -10;
    /**
     * Acts as a switch: 1 enables the trial-viewing period and 0 disables it.
     */
    public static int timeFree = 1; // 1为开启试看 0 为关闭免看



    /**
     * The media type is either batch (0) or point (1). An int left at its default reads as batch.
     */
    public static final int mediaType_batch = 0;
    public static final int mediaType_point = 1;



    public static final String optType_del = "del";


    /**默认分辨率*/
    public static int resolution;
    //播放平台
    public static int platform ;

    /**蒙版的背景图*/
    public static String membleBg ;
    /**蒙版条目数量*/
    public static int membleCount ;
    public static String midwareVersion;
     public static String ttpProCode ;


    /**采集数据*/
    public static String project ; //  IPTV
    public static String region ;
    public static String template ;
    public static String language = "CN";
    public static String mac = "macAddress";
    public static String userId = "";
    public static String entryId;
    /**
     * This is a SimpleDateFormat pattern that produces 19-character timestamps with a 24-hour
     * clock.
     */
    public static String date_format = "yyyy-MM-dd HH:mm:ss";
    public static String stbType;
    public static String cid = "";
    public static String cip = "";

    public static String thirdAppId = "";
    public static String thirdAppName = "";
    public static String thirdAppPkgname = "";

    /**
     * productCode starts as an empty array rather than null, so a loop over it runs zero times
     * instead of throwing.
     */
    public static String[] productCode = {};
    public static double price;
    public static String productType = ""; //视额vod tv普通tv体育tvod
    public static String areaCode;
    public static String appid = "";
    public static String spid = "10001";
    public static String key = "YOUR_ROP_KEY";

    /**
     * provinceId defaults to "999" and holds a string, not a number.
     */
    public static String provinceId = "999";
    public static String contentId = "";

    public static String nodeCode;
    public static String accessId;
}
