/*
 * Builds full endpoint URLs by appending a fixed path to one of three base addresses: act, rop or
 * ubp. Each method takes an optional base, and when it is null or empty it falls back to the
 * matching base read from UrlConfig at call time. A caller can therefore point a single request at
 * another server without changing the configuration. Methods are reached through the shared
 * instance from getInstant(). The base is joined by plain concatenation with no separator added,
 * so it must end with a slash for the result to be a proper path.
 */
package com.brivetor.process.constant;

import android.text.TextUtils;

import com.prisazo.config.UrlConfig;

public class ConstantArg {
    /**
     * Eagerly created shared instance. The class has no instance fields, so every instance behaves
     * the same.
     */
    static ConstantArg instan = new ConstantArg();

    public String addTel(String act){
        // TextUtils.isEmpty treats both null and "" as empty, so either one triggers the fallback.
        // A string of spaces is not empty and would be used as the base.
        if(TextUtils.isEmpty(act))
            act = getACT();
        return act + "tel/add";
    }
    public String add_res(String rop){
        if(TextUtils.isEmpty(rop))
            rop = getROP();
        return rop + "media/add/res";
    }
    public String album_res_list(String rop) {
        if(TextUtils.isEmpty(rop))
            rop = getROP();
        return rop + "album/res/list";
    }
    public String apkversionGet(String rop){
        if(TextUtils.isEmpty(rop))
            rop = getROP();
        return rop + "apkversion/get";
    }
    public String artist_info(String rop) {
        if(TextUtils.isEmpty(rop))
            rop = getROP();
        return rop + "res/artist/info";
    }
    public String artist_reslist(String rop) {
        if(TextUtils.isEmpty(rop))
            rop = getROP();
        return rop + "res/artist/reslist";
    }
    public String bglist(String rop){
        if(TextUtils.isEmpty(rop))
            rop = getROP();
        return rop + "play/get/bglist";
    }
    /**
     * This method and the other product and user-account endpoints use the ubp base, not rop.
     * Passing a rop address here would join the path onto the wrong base.
     */
    public String cancleProduct(String ubp){
        if(TextUtils.isEmpty(ubp))
            ubp = getUBP();
        return ubp + "product/cancle";
    }
    public String control_reslist(String rop) {
        // Same pattern written on one line: fall back to the rop base, then append the path.
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "media/control/reslist";
    }
    public String element_get(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "page/element/get";
    }
    /**
     * The lottery, win-info, tel and times methods use the act base, which is separate from both
     * rop and ubp.
     */
    public String getLotteryInfo(String act){
        if(TextUtils.isEmpty(act)) act = getACT();
        return act +"lottinfo/get";
    }
    /**
     * Note the path ends in user/info/get on the ubp base. Here "user" is part of the path, not
     * the base.
     */
    public String getUserInfo(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp +"user/info/get";
    }
    public String getWinInfo(String act){
        if(TextUtils.isEmpty(act)) act = getACT();
        return act +"wininfo/get";
    }
    public String get_info(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "res/get/info";
    }
    public String get_reslist(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "media/get/reslist";
    }
    public String get_tag_list(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "tag/res/list";
    }
    public String log_access(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "log/access";
    }
    public String log_click(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "log/click";
    }
    public String log_error(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "log/error";
    }
    public String lottery(String act){
        if(TextUtils.isEmpty(act)) act = getACT();
        return act +"lottery";
    }
    /**
     * Appends list/detail directly to the base, with no media or res segment in between.
     */
    public String menu_detail(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "list/detail";
    }
    public String opt_reslist(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "media/opt/reslist";
    }
    public String orderProduct(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp +"product/order";
    }
    public String page_get(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "page/get";
    }
    public String page_init(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "page/init";
    }
    /**
     * The play add/del, reslist and processUpdate methods all build paths under user/play/ on the
     * rop base.
     */
    public String play_add_res(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "user/play/add/res";
    }
    public String play_del_res(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "user/play/del/res";
    }
    public String playres(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "play/get/playres";
    }
    public String processUpdate(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "user/play/process/update";
    }
    /**
     * productAuth, productAuthVas and productAuth_syn differ only in their suffix, so picking the
     * wrong method reaches a different endpoint.
     */
    public String productAuth(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp + "product/auth";
    }
    public String productAuthVas(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp + "product/auth/vas";
    }
    public String productAuth_syn(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp + "product/auth_syn";
    }
    public String productSsoOrder(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp + "product/sso/order";
    }
    /**
     * Both recommendation paths are spelled recommand, and the server path must match that
     * spelling exactly.
     */
    public String recommand_local_album(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "recommand/local/album";
    }
    public String recommend_res(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "recommand/res";
    }
    public String res_get_lately(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "res/get/lately";
    }
    /**
     * reslist, get_reslist and store_get_reslist have similar names but build three different
     * paths: user/play/get/reslist, media/get/reslist and user/store/get/reslist.
     */
    public String reslist(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "user/play/get/reslist";
    }
    public String search_artist_list(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "search/artist/list";
    }
    /**
     * The search_engine variants add an engine segment to the path, unlike search_reslist and
     * search_artist_list.
     */
    public String search_engine_artistlist(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "search/engine/artist/list";
    }
    public String search_engine_reslist(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "search/engine/reslist";
    }
    public String search_hot_list(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "search/hot/list";
    }
    public String search_reslist(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "search/reslist";
    }
    public String similar_res(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "similar/res";
    }
    public String store_add_res(String rop) {
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "user/store/add/res";
    }
    public String store_del_res(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "user/store/del/res";
    }
    public String store_get_codes(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "user/store/get/codes";
    }
    public String store_get_reslist(String rop){
        if(TextUtils.isEmpty(rop)) rop = getROP();
        return rop + "user/store/get/reslist";
    }
    public String synUserInfo(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp + "user/info/syn";
    }
    public String updateTimes(String act){
        if(TextUtils.isEmpty(act)) act = getACT();
        return act + "times/update";
    }
    public String userLoginInit(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp + "user/login/init";
    }
    /**
     * The three userpro methods all build paths under product/userpro/ and end in auth/syn,
     * order/syn or a bare syn.
     */
    public String userProductAuthSyn(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp + "product/userpro/auth/syn";
    }
    public String userProductOderSyn(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp +"product/userpro/order/syn";
    }
    public String userProductSyn(String ubp){
        if(TextUtils.isEmpty(ubp)) ubp = getUBP();
        return ubp + "product/userpro/syn";
    }

    /**
     * Returns the instance built at class load. There is no lazy creation, so concurrent callers
     * all get the same object.
     */
    public static ConstantArg getInstant(){
        return instan;
    }

    /**
     * The base is read from UrlConfig on every call and not cached here, so each URL reflects what
     * UrlConfig holds at that moment.
     */
    private String getACT(){
        return UrlConfig.getInstance().getApiUrls().getActUrl();
    }
    /**
     * Base used by every method here that does not take an act or ubp base.
     */
    private String getROP(){
        return UrlConfig.getInstance().getApiUrls().getRopUrl();
    }
    /**
     * Base for the product and user-account endpoints.
     */
    private String getUBP(){
        return UrlConfig.getInstance().getApiUrls().getUbpUrl();
    }
}
