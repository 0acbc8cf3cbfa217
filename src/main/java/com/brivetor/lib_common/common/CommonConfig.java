/*
 * Holds app-wide static settings: tag names, product IDs, preference key names and runtime device
 * fields. Its static block fills fields inherited from ConstantValue when the class loads.
 */
package com.brivetor.lib_common.common;

import app.http.HttpUtil;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.process.constant.ConstantValue;

import java.util.UUID;

public class CommonConfig extends ConstantValue{

  public static String adHomeTag = "ad_lyh_home_2.0";
  public static String lyhTag = "lyhott_Tag";
  public static String tmjlTag = "tmjl_lyhott";
  public static String ztbqTag = "ott_lyh_ztbq";
  public static String dhTag = "ott_lyh4.0_dh";
  public static String djqTag = "djq_lyhott_ys";
  public static String shTag = "lyh_sh";

  public static String productIdA = "49014";
  public static String productIdB = "49058";

  public static String userOpenIdKey = "USER_OPEN_ID";
  public static String deviceIdKey = "DEVICE_ID";

  public static String tmjlAccountKey = "TMJL_ACCOUNT";

  public static String emptyText = "";

  /**
   * deviceUuid, channelName and channelVersion are overwritten at startup by AppCommon's
   * initDeviceInfo.
   */
  public static String appId,deviceUuid,channelName,tempValue,cachedText;
  public static String payChannel,tempPath;
  public static boolean protocolAgreed;
  public static int channelVersion;

  static {
    platform = 2;
    resolution = 2;
    date_format = "yyyy-MM-dd HH:mm:ss";
    stbType = "ad";
    areaCode = "";
    entryId = "1";

    HttpUtil.appId = "YOUR_APP_ID";
    HttpUtil.secret = "YOUR_APP_SECRET";

    // Sets a UUID at class load so the field is never null before initDeviceInfo replaces it.
    deviceUuid = UUID.randomUUID().toString();
  }

  //是否需要弹出用户协议弹窗
  public static boolean shouldShowProtocol(){

    // Returns true until "is_agree_user_protocol" is saved as true. A missing key counts as not
    // agreed.
    return !SpHelper.getBoolean("is_agree_user_protocol",false)  ;
  }
}
