/*
 * Defines string keys and type tags shared across the app, such as request parameter names,
 * content type values and search/history/collect markers, plus three integer payment type ids.
 * Because they are interface fields, they are all implicitly public static final.
 */
package com.brivetor.process.constant;

public interface ConstantKey {

    String provinceId = "provinceId";
    String resType = "resType";
    String mediaType = "mediaType";
    String userId = "userId";
    String tradeNo = "tradeNo";
    String type = "type";
    String value = "value";
    /**
     * The field is named value_pageId, but the key it holds is the string "pageId".
     */
    String value_pageId = "pageId";
    String position = "position";
    String playProgressPosition = "playProgressPosition";
    String playCirculation = "playCirculation";
    String currentDataTime = "currentDataTime";
    String typeIsPoint = "typeIsPoint";
    String fromPage = "fromPage";
    String key_extra = "extra";
//     搜索还是历史
    String search_or_point = "search_or_point";
    String search = "search";
    String history = "history";
    String collect = "collect";

    String type_act = "act";
    String type_page = "page";
    /**
     * type_wall and type_album both hold "album" here, while ConstantValue.type_wall holds "wall".
     * The same name therefore gives different values depending on which class it is read from.
     */
    String type_wall = "album";
    String type_album = "album";
    String type_vlist = "vlist";
    String type_art = "art";
    String type_res = "res";
    String type_plist = "plist";
    String type_link = "link";
    String type_pagerec = "pagerec";
    String type_tag = "tag";
    String type_recommend = "recommend";


    /**
     * The payment types are ints, not strings like the tags above, so they are compared with ==
     * rather than equals.
     */
    int type_pay_zfb = 2;
    int type_pay_wx = 18;
    int type_pay_df = 100;
    String toBuy = "toBuy";
}
