/*
 * Holds the server endpoint URLs as static constants, each built once at class load by joining a
 * configured base URL with a relative path. Content, search, tag, user and page-setting endpoints
 * use the main base URL; coupon endpoints use the pay base URL. Because they are constants,
 * changes made to UrlConfig after this class first loads are not picked up.
 */
package com.brivetor.lib_common.common;

import com.prisazo.config.UrlConfig;

public class ApiUrls {
  public static final String productCopyWritingUrl =
      UrlConfig.getInstance().getApiUrls().getBaseUrl() + "product/copy/writing";//获取产品文案描述接口
  public static final String pageGetUrl =
      UrlConfig.getInstance().getApiUrls().getBaseUrl() + "page/get";
  /**
   * Builds the same path as albumSearchListUrl below, so both refer to one endpoint.
   */
  public static final String albumSearchUrl=
      UrlConfig.getInstance().getApiUrls().getBaseUrl() + "search/album/list";
  /**
   * Unlike the other paths, this one begins with a slash, so the result depends on whether the
   * base URL ends in one.
   */
  public static final String userPlayReslistUrl =
      UrlConfig.getInstance().getApiUrls().getBaseUrl() + "/user/play/get/reslist";
  public static final String tagResListUrl =
      UrlConfig.getInstance().getApiUrls().getBaseUrl() + "tag/res/list";
  public static final String recommandArtistUrl =
          UrlConfig.getInstance().getApiUrls().getBaseUrl() + "recommand/artist/list";
  public static final String albumSearchListUrl =
          UrlConfig.getInstance().getApiUrls().getBaseUrl() + "search/album/list";
  public static final String searchArtistListUrl =
          UrlConfig.getInstance().getApiUrls().getBaseUrl() + "search/artist/list";
  public static final String recommandAlbumUrl =
          UrlConfig.getInstance().getApiUrls().getBaseUrl() + "recommand/album";
  public static final String tagAlbumListUrl =
          UrlConfig.getInstance().getApiUrls().getBaseUrl() + "tag/album/list";
  public static final  String tagTypeListUrl =
          UrlConfig.getInstance().getApiUrls().getBaseUrl() + "tag/type/list";
  /**
   * Coupon endpoints are built on the pay base URL, not the content base URL.
   */
  public static final String couponUserUrl =
          UrlConfig.getInstance().getApiUrls().getPayBaseUrl() + "coupon/user";
  public static final String userStoreReslistUrl =
          UrlConfig.getInstance().getApiUrls().getBaseUrl() + "user/store/get/reslist";
  public static final String userPlayLastProcessUrl =
          UrlConfig.getInstance().getApiUrls().getBaseUrl() + "user/play/last/process";
  public static final String couponUnbindUrl =
          UrlConfig.getInstance().getApiUrls().getPayBaseUrl() + "couponActi/unBindUserCoupon";
  public static final String couponGetRewardedUrl =
      UrlConfig.getInstance().getApiUrls().getPayBaseUrl() + "coupon/get/rewarded";
  public static final String couponReceiveUrl =
      UrlConfig.getInstance().getApiUrls().getPayBaseUrl() + "coupon/receive";
  public static final String couponActiDetailUrl =
          UrlConfig.getInstance().getApiUrls().getPayBaseUrl() + "couponActi/actiDetail";

  //本地推荐列表
  public static final String localRecommendUrl = UrlConfig.getInstance().getApiUrls().getBaseUrl()+ "recommand/local/sect";

  /**
   * Paired with pageSettingSaveUrl below: one reads page settings, the other saves them.
   */
  public static final String pageSettingGetUrl = UrlConfig.getInstance().getApiUrls().getBaseUrl()+"page/setinf/get";

  public static final String pageSettingSaveUrl = UrlConfig.getInstance().getApiUrls().getBaseUrl()+"page/setinf/save";



}
