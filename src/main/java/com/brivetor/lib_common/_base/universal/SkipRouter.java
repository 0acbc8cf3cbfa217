/*
 * Turns a content element's type and value strings into navigation: an in-app screen, an embedded
 * web page, the video player or another installed app. setSkip, handleElement and handlePopup all
 * feed setSkipWithPosition, which first records its arguments as extras on pendingIntent and then
 * branches on the type, handing fixed page names to dispatchNamedTarget. Nearly every launch goes
 * through startIntent with the context held by the instance, which setContext can replace. Home,
 * video and network screens are looked up at run time from the user manager, and the paths that
 * start another app then close this app's tracked activities.
 */
package com.brivetor.lib_common._base.universal;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.config.UrlConfig;
import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.bean.CommonProblemBean;
import com.brivetor.lib_common.bean.vo.PopupVo;
import com.brivetor.lib_common.ui.TestEnterActivity;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.ui.activity.ArtistDetailActivity2;
import com.brivetor.lib_common.ui.activity.CommonProblemAnswerActivity;
import com.brivetor.lib_common.ui.activity.FamousActivity;
import com.brivetor.lib_common.ui.activity.GetCouponActivity;
import com.brivetor.lib_common.ui.activity.HistoryActivity;
import com.brivetor.lib_common.ui.activity.LoginActivity;
import com.brivetor.lib_common.ui.activity.OperaListActivity;
import com.brivetor.lib_common.ui.activity.OrderActivity;
import com.brivetor.lib_common.ui.activity.SettingActivity;
import com.brivetor.lib_common.ui.activity.TagListActivity;
import com.brivetor.lib_common.ui.activity.TagListPlayActivity;
import com.brivetor.lib_common.ui.collect.CollectActivity;
import com.brivetor.lib_common.ui.epg.EPGWebviewActivity;
import com.brivetor.lib_common.ui.epg.EpgWebActivity;
import com.brivetor.lib_common.ui.member.FeedBackActivity;
import com.brivetor.lib_common.ui.member.PersonCenterActivity;
import com.brivetor.lib_common.utils.DeviceUtils;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.libsearch.act.SearchActivity;
import com.brivetor.process.constant.ConstantValue;

import app.res.constant.ExtraKeys;
import app.res.constant.ResTypes;
import app.util.LogUtils;
import app.util.ToastUtils2;

/**
 * 根据元素类型和值进行页面跳转
 */
public class SkipRouter {

    /**
     * Context used for every launch and for reading toast strings; setContext can replace it after
     * construction.
     */
    private Context context;

    public SkipRouter(Context context) {
        this.context = context;
    }

    /**
     * Rebuilt by each setSkipWithPosition call with the type, value, resType and position extras;
     * only the vlist branch launches it as built.
     */
    private Intent pendingIntent;

    /**
     * Serves the android and page element types: the value is compared case-insensitively with
     * fixed page names, so "ORDER" and "order" both open ordering with entry type 2, or login if
     * no member is signed in. A value that matches no name does nothing and shows no toast.
     */
    private void dispatchNamedTarget(String eleValue) {
        if ("order".equalsIgnoreCase(eleValue)) {
            openOrderIfLoggedIn(2, null);
        } else if ("login".equalsIgnoreCase(eleValue)) {
            MemberDelegate.open2LoginWeb(context, false);
        } else if ("user".equalsIgnoreCase(eleValue)) {
            openPersonCenter();
        } else if ("feedback".equalsIgnoreCase(eleValue)) {
            openFeedback();
        } else if ("search".equalsIgnoreCase(eleValue)) {
            openSearch();
        } else if ("dramas".equalsIgnoreCase(eleValue)) {
            openOperaList();
        } else if ("famous".equalsIgnoreCase(eleValue)) {
            openFamous();
        } else if ("playbackrecord".equalsIgnoreCase(eleValue)) {
            openActivity(HistoryActivity.class);
        } else if ("collection".equalsIgnoreCase(eleValue)) {
            openActivity(CollectActivity.class);
        } else if ("home".equalsIgnoreCase(eleValue)) {
            // With null, a home screen that has to be started receives a null AlbumCode extra.
            openHomeWithAlbum(null);
        }
    }

    private Intent getPendingIntent() {
        return pendingIntent;
    }

    private void openFeedback() {
        openActivity(FeedBackActivity.class);
    }

    private void openOperaList() {
        openActivity(OperaListActivity.class);
    }

    public void setSkip(String eleType, String eleValue, int resType) {
        // Delegates with position 0, so resource playback reached this way starts with keyPosition
        // 0.
        setSkipWithPosition(eleType, eleValue, resType, 0);
    }

    public void openOrder(int entryType, String productId) {
        Intent intent = new Intent(context, OrderActivity.class);
        // The product id extra is added only when non-empty, while entryType is always set.
        if (!TextUtils.isEmpty(productId)) {
            intent.putExtra("extra", productId);
        }
        intent.putExtra("entryType", entryType);
        startIntent(intent);
    }

    public void openPersonCenter() {
        openActivity(PersonCenterActivity.class);
    }

    public void openTagListPlay(String tagKey) {
        Intent intent = new Intent(context, TagListPlayActivity.class);
        if (!TextUtils.isEmpty(tagKey)) {
            intent.putExtra("tag_key", tagKey);
        }
        startIntent(intent);
        ActivityStack.getInstance().finishActivity(TagListPlayActivity.class);
    }

    public void openEpgWeb(String url) {
        // Any exception from starting the web screen is printed and swallowed, so the caller gets
        // no failure signal.
        try {
            EPGWebviewActivity.start(context, url, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * currentDuration is stored as the position extra and, for res and plist elements, is also
     * passed on as the playback position.
     */
    private void setSkipWithPosition(String eleType, String eleValue, int resType, int currentDuration) {
        pendingIntent = new Intent();
        LogUtils.info("BaseCommon", "setSkip: " + ",,eleType = " + eleType
                + ",,eleValue = " + eleValue + ",,resType = " + resType + ",,currentDuration = " + currentDuration);
        // pendingIntent is new at this point, so this yields an empty Bundle; the four extras
        // below are then put back onto pendingIntent.
        Bundle extras = getExtrasBundle(pendingIntent);

        extras.putString("type", eleType);
        extras.putString("value", eleValue);
        extras.putInt("resType", resType);
        extras.putInt("position", currentDuration);

        pendingIntent.putExtras(extras);

        // "android" in any letter case or exactly "page" go to the named targets; every other type
        // below is compared case-sensitively.
        if ("Android".equalsIgnoreCase(eleType) || "android".equalsIgnoreCase(eleType) || "page".equals(eleType)) {
            dispatchNamedTarget(eleValue);

        } else if ("vlist".equals(eleType)) {
            //点播分集列表
            pendingIntent = getPendingIntent();
            // Launches the Intent carrying only the four extras set above.
            startIntent(pendingIntent);
        } else if ("act".equals(eleType)) {
            //活动
            if (TextUtils.isEmpty(eleValue)) {
                // A null or empty activity value is dropped silently, with no toast.
                return;
            }
            String url = "";
            // A value that does not start with http is taken as an activity code and wrapped in
            // the API base URL's login_ad.jsp page, e.g. code A1 gives
            // ...act/login_ad.jsp?province=...&accFrom=...&px=2&actCode=A1&backUrl=activity:android;
            // a full URL is opened unchanged.
            if (!eleValue.startsWith("http")) {
                url = UrlConfig.getInstance().getApiUrls().getBaseUrl() + "act/login_ad.jsp?province=" + ConstantValue.provinceId
                        + "&accFrom=" + ConstantValue.project + "&px=2&actCode=" + eleValue + "&backUrl=activity:android";
            } else {
                url = eleValue;
            }
            openEpgWeb(url);
        } else if ("res".equals(eleType) || "plist".equals(eleType)) {
            //点播
            openResourceList(eleType, eleValue, currentDuration,
                    0, 0);
        } else if ("art".equals(eleType)) {
            openArtist(eleValue);
        } else if ("album".equals(eleType)) {
            AlbumDetailsActivity.start(context, eleValue);
        } else if ("link".equals(eleType)) {
            LogUtils.info("BaseCommon", "eleType = link,  eleValue = " + eleValue);
            //链接
            if (eleValue != null && !eleValue.contains("http") && eleValue.contains(",")) {
                openTagListPlay(eleValue);
                return;
            }
            // mall_act_ott links need a logged-in user id; without one, login opens and the link
            // is dropped, and with one, checking goes on to the URL rules below.
            if (eleValue != null && eleValue.contains("/mall_act_ott")) {
                if (TextUtils.isEmpty(UserIdUtils.getLoginUserId())) {
                    MemberDelegate.open2LoginWeb(context, false);
                    return;
                }
            }
            // Keywords match in any letter case; buy and order both open ordering with entry type
            // 0 and an empty product id, so no product extra is sent.
            if ("buy".equalsIgnoreCase(eleValue) || "order".equalsIgnoreCase(eleValue)) {
                openOrder(0, "");
                return;
            } else if ("login".equalsIgnoreCase(eleValue)) {
                MemberDelegate.open2LoginWeb(context, false);
                return;
            } else if ("mbxk".equalsIgnoreCase(eleValue)) {
                openMbxkApp(context);
                return;
            } else if ("handbook".equalsIgnoreCase(eleValue)) {
                openHandbookApp(context);
                return;
            } else if ("lxyy".equalsIgnoreCase(eleValue)) {
                openLxyyApp(context);
                return;
            }
            if (!TextUtils.isEmpty(eleValue)) {
                if (eleValue.startsWith("epg")) {
                    //EPG Web
                    eleValue = eleValue.replace("epg://", "http://");
                    openEpgWeb(eleValue);
                } else if (eleValue.startsWith("mbhbw://") || eleValue.startsWith("mbxk://") || eleValue.startsWith("lxyy://")) {
                    // Custom-scheme values are opened as VIEW intents, after which openUri closes
                    // this app's tracked activities.
                    openUri(eleValue);
                } else if (eleValue.contains("http://203.0.113.10:25603/mall_act_ott/login_ad.jsp?AccFrom=lyhad&ActCode=")) {
                    Log.e("BaseCommon", "setSkip: 去领取代金券页面");
                    openActivity(GetCouponActivity.class);
                } else if (eleValue.contains("mall_act_ott/login_ad.jsp") || eleValue.contains("mall_act/login_ad.jsp")) {
                    EpgWebActivity.startEpgWeb(context, eleValue, true);
                } else if (eleValue.contains("epg_ott/template/index.jsp?templateVer=2") ||
                        eleValue.contains("template/index.jsp?templateVer=2") || eleValue.contains("templateOtt")) {
                    EpgWebActivity.startEpgWeb(context, eleValue, true);
                } else if (eleValue.startsWith("http")) {
                    openEpgWeb(eleValue);
                } else {
                    ToastUtils2.show(context, context.getResources().getString(R.string.function_no_open));
                }

            } else {
                ToastUtils2.show(context, context.getResources().getString(R.string.function_no_open));
            }
        } else {
            // An unknown type shows the not-open toast; an empty or null type shows its own
            // message only when DeviceUtils.isDebug() is true.
            if (TextUtils.isEmpty(eleType) && DeviceUtils.isDebug()) {
                ToastUtils2.show(context, "元素类型为空");
            } else {
                ToastUtils2.show(context, context.getResources().getString(R.string.function_no_open));
            }
        }
    }

    private void openArtist(String artistId) {
        ArtistDetailActivity2.start(context, artistId);
    }

    private void openUri(String eleValue) {
        try {
            // If parsing or startActivity throws, for example because no app handles the scheme,
            // the exception is printed and the exit call is skipped, so the app stays open.
            Uri uri = Uri.parse(eleValue);
            Intent i = new Intent("android.intent.action.VIEW", uri);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            ActivityStack.getInstance().exit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openTagList(String tagId) {
        Intent intent = new Intent(context, TagListActivity.class);
        if (!TextUtils.isEmpty(tagId)) {
            intent.putExtra("tagId", tagId);
        }
        startIntent(intent);
    }

    public void openSetting() {
        openActivity(SettingActivity.class);
    }

    /**
     * Maps the element type to a player type: plist becomes history, collect or resource-menu type
     * according to the value, album and res map directly, and any other type leaves type empty so
     * nothing starts. E.g. ("plist", "history") starts the player with ResTypes.historyType and
     * value "history".
     */
    public void openResourceList(String eleType, String eleValue, int currentDuration, int sectType, int flag) {
        String type = "";
        if ("plist".equals(eleType)) {
            if ("history".equals(eleValue)) {
                type = ResTypes.historyType;
            } else if ("collect".equals(eleValue)) {
                type = ResTypes.collectType;
            } else {
                type = ResTypes.resMenuType;
            }
        } else if ("album".equals(eleType)) {
            type = ResTypes.albumType;
        } else if ("res".equals(eleType)) {
            type = ResTypes.resType;
        }

        if (!TextUtils.isEmpty(type)) {
            startVideo(type, eleValue, currentDuration, sectType, flag);
        }

    }

    public void openOrderWithType(int entryType, String productId) {
        openOrder(entryType, productId);
    }

    public void openSearch() {
        openActivity(SearchActivity.class);
    }

    private void openLxyyApp(Context context) {
        launchApp(context, "lxyy", "", "", "", "", "", "", true);
    }

    private void startIntent(Intent intent) {
        // A null Intent fails here with NullPointerException before it reaches startActivity.
        if (intent == null) {
            throw new NullPointerException();
        }
        context.startActivity(intent);
    }

    public void backToHome() {
        // Starts the home screen only if none is on the stack, then, when more than one activity
        // is tracked, finishes every activity except the home class.
        Activity activity = ActivityStack.getInstance()
                .findActivity(AppCommon.getInstance().getUserManager().homeActivityClass());
        if (activity == null) {
            openActivity(AppCommon.getInstance().getUserManager().homeActivityClass());
        }
        if (ActivityStack.getInstance().getActivities().size() > 1) {
            ActivityStack.getInstance().finishOtherActivities(AppCommon.getInstance().getUserManager().homeActivityClass());
        }
    }

    public void openTestEnter() {
        openActivity(TestEnterActivity.class);
    }

    public void openOperaListByCategory(String categoryCode) {
        Intent intent = new Intent(context, OperaListActivity.class);
        if (!TextUtils.isEmpty(categoryCode)) {
            intent.putExtra("KEY_CATEGORYCODE", categoryCode);
        }
        startIntent(intent);

    }

    /**
     * Replaces the launch context; only an Activity is accepted here, although the constructor
     * takes any Context.
     */
    public void setContext(Activity context) {
        this.context = context;
    }

    private void openHandbookApp(Context context) {
        launchApp(context, "handbook", "", "", "", "", "", "", true);
    }

    public void handlePopup(PopupVo datasBeanX) {
        // Popups are routed like elements but always with position 0.
        setSkipWithPosition(datasBeanX.eleType, datasBeanX.eleValue, datasBeanX.resType, 0);
    }


    /**
     * sect is stored under keyProgress and circulation under keyCirculation; the player class
     * comes from the user manager on each call.
     */
    public void startVideo(String type, String value, int position, int sect, int circulation) {
        Intent intent = new Intent(context, AppCommon.getInstance().getUserManager().videoActivityClass());
        intent.putExtra(ExtraKeys.keyType, type);
        intent.putExtra(ExtraKeys.keyValue, value);
        intent.putExtra(ExtraKeys.keyPosition, position);
        intent.putExtra(ExtraKeys.keyProgress, sect);
        intent.putExtra(ExtraKeys.keyCirculation, circulation);
        startIntent(intent);

    }

    /**
     * Same extras as startVideo plus the extra string under keySect; sect is still stored under
     * keyProgress.
     */
    public void startVideoWithExtra(String type, String value, int position, int sect, int circulation, String extra) {
        Intent intent = new Intent(context, AppCommon.getInstance().getUserManager().videoActivityClass());
        intent.putExtra(ExtraKeys.keyType, type);
        intent.putExtra(ExtraKeys.keyValue, value);
        intent.putExtra(ExtraKeys.keyPosition, position);
        intent.putExtra(ExtraKeys.keyProgress, sect);
        intent.putExtra(ExtraKeys.keyCirculation, circulation);
        intent.putExtra(ExtraKeys.keySect, extra);
        startIntent(intent);
    }

    public void openActivity(Class<?> cls) {
        openActivityWithBundle(cls, null);
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startIntent(intent);
    }

    /**
     * Returns the Intent's own extras when present, otherwise a new Bundle, so the result is never
     * null.
     */
    private Bundle getExtrasBundle(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    /**
     * Same flow as backToHome, but only a newly started home screen gets the AlbumCode extra; a
     * home screen already on the stack is not given the album id.
     */
    public void openHomeWithAlbum(String albumId) {
        Activity activity = ActivityStack.getInstance()
                .findActivity(AppCommon.getInstance().getUserManager().homeActivityClass());
        if (activity == null) {
            Bundle bundle = new Bundle();
            bundle.putString("AlbumCode", albumId);
            openActivityWithBundle(AppCommon.getInstance().getUserManager().homeActivityClass(), bundle);
        }
        if (ActivityStack.getInstance().getActivities().size() > 1) {
            ActivityStack.getInstance().finishOtherActivities(AppCommon.getInstance().getUserManager().homeActivityClass());
        }
    }

    public void openFamous() {
        openActivity(FamousActivity.class);
    }

    public void openNetwork(Activity activity) {
        // The activity argument is only null-checked; the launch itself uses the router's context.
        if (activity != null) {
            openActivity(AppCommon.getInstance().getUserManager().networkActivity());
        }
    }

    public void openOrderIfLoggedIn(int entryType, String productId) {
        // The member id is the login test; without one, LoginActivity opens with toBuy set to true
        // instead of ordering.
        String userId = UserManager.getMemberId();
        if (!TextUtils.isEmpty(userId)) {
            openOrder(entryType, productId);
        } else {
            openLogin(true);
        }
    }

    public void handleElement(ElementVo element) {
        // A null element is ignored.
        if (element != null) {
            setSkip(element.getEleType(), element.getEleValue(), element.getResType());
        }
    }

    public void openOrderForProject(int entryType, String productId, String project) {
        // A non-empty project that differs from ConstantValue.project is refused with a toast; a
        // null or empty project, or a match, goes on to ordering.
        if (!ConstantValue.project.equals(project) && !TextUtils.isEmpty(project)) {
            ToastUtils.showShort("不支持该产品订购,请联系客服");
        } else {
            openOrder(entryType, productId);
        }
    }


    /**
     * 检查应用是否安装
     */
    public static boolean isAppInstalled(Context context, String pkgName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and that is the
            // only exception turned into false here.
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    public void openMbxkApp(Context context) {
        launchApp(context, "mbxk", "", "", "", "", "", "", true);
    }

    /**
     * 通用方法：启动指定应用
     *
     * @param context   上下文
     * @param appName   应用名称
     * @param action    动作
     * @param type      类型
     * @param value     值
     * @param resType   资源类型
     * @param backMain  是否返回主页
     * @param accessId  访问ID
     * @param shouldExit 是否退出当前应用
     */
    public void launchApp(Context context, String appName, String action,
                          String type, String value, String resType, 
                          String backMain, String accessId, boolean shouldExit) {
        // Only three app names resolve, in any letter case, to a package and launcher class; any
        // other name, including null, leaves className empty and ends in the not-installed toast.
        String pkgName = "";
        String className = "";
        
        if (appName != null && appName.equalsIgnoreCase("mbxk")) {
            className = "com.brivetor.mbxk_ott.splash.SplashActivity_OTT";
            pkgName = "com.brivetor.mbxk_ott";
        } else if (appName != null && appName.equalsIgnoreCase("handbook")) {
            className = "com.brivetor.handbook.activity.SplashActivity";
            pkgName = "com.ott.handbook";
        } else if (appName != null && appName.equalsIgnoreCase("lxyy")) {
            className = "com.brivetor.lxyy.act.SplashActivity";
            pkgName = "com.brivetor.lxyy";
        }
        
        if (!TextUtils.isEmpty(className)) {
            try {
                if (isAppInstalled(context, pkgName)) {
                    Intent intent = new Intent();
                    ComponentName cn = new ComponentName(pkgName, className);
                    intent.setComponent(cn);
                    // The explicit component is started as a new task with the MAIN action, and
                    // the six string parameters go through unchanged as extras, with backMain
                    // under the key backmain.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.intent.action.MAIN");
                    intent.putExtra("action", action);
                    intent.putExtra("type", type);
                    intent.putExtra("value", value);
                    intent.putExtra("resType", resType);
                    intent.putExtra("backmain", backMain);
                    intent.putExtra("accessId", accessId);
                    context.startActivity(intent);
                    // The three wrappers in this class all pass true, so after the other app
                    // starts every activity tracked for this app is closed.
                    if (shouldExit) {
                        ActivityStack.getInstance().exit();
                    }
                } else {
                    ToastUtils2.showAboveCenter(context, "未安装该应用", 0);
                }
            } catch (Exception e) {
                ToastUtils2.showAboveCenter(context, "未安装该应用", 0);
                e.printStackTrace();
            }
        } else {
            ToastUtils2.showAboveCenter(context, "未安装该应用", 0);
        }
    }

    /**
     * 通用方法：启动其他已安装的应用（不局限于预定义的应用）
     *
     * @param context   上下文
     * @param pkgName   包名
     * @param className 类名
     * @param action    动作
     * @param type      类型
     * @param value     值
     * @param resType   资源类型
     * @param backMain  是否返回主页
     * @param accessId  访问ID
     * @param shouldExit 是否退出当前应用
     */
    public static void launchExternalApp(Context context, String pkgName, String className,
                                        String action, String type, String value, 
                                        String resType, String backMain, String accessId, boolean shouldExit) {
        // Same launch as launchApp, but for any package and class the caller gives; if either is
        // null or empty, only the toast is shown.
        if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(className)) {
            ToastUtils2.showAboveCenter(context, "未安装该应用", 0);
            return;
        }
        
        try {
            if (isAppInstalled(context, pkgName)) {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName(pkgName, className);
                intent.setComponent(cn);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.intent.action.MAIN");
                intent.putExtra("action", action);
                intent.putExtra("type", type);
                intent.putExtra("value", value);
                intent.putExtra("resType", resType);
                intent.putExtra("backmain", backMain);
                intent.putExtra("accessId", accessId);
                context.startActivity(intent);
                if (shouldExit) {
                    ActivityStack.getInstance().exit();
                }
            } else {
                ToastUtils2.showAboveCenter(context, "未安装该应用", 0);
            }
        } catch (Exception e) {
            ToastUtils2.showAboveCenter(context, "未安装该应用", 0);
            e.printStackTrace();
        }
    }

    public void openLogin(boolean isFinish) {
        Intent intent = new Intent(context, LoginActivity.class);
        // The argument is sent as the toBuy extra.
        intent.putExtra("toBuy", isFinish);
        startIntent(intent);
    }

    /**
     * 跳转常见问题解答页面
     */
    public void openCommonProblem(CommonProblemBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, CommonProblemAnswerActivity.class);
        intent.putExtra("extra", bean);
        startIntent(intent);
    }

    /**
     * 标示：1.用户协议；2.隐私政策；3.自动续费协议；5.其他；其余为会员协议
     */
    public void openAgreement(int flag) {
        // Flags 1, 3 and 5 load bundled asset pages and flag 2 loads the privacy URL from
        // UrlConfig; any other value, e.g. 4 or 0, shows the membership agreement.
        String url = "";
        if (flag == 1) {
            url = "file:///android_asset/yhxy.html";
        } else if (flag == 2) {
            url = UrlConfig.getInstance().getPrivacyUrl();
        } else if (flag == 3) {
            url = "file:///android_asset/lyh/zidongxufeixieyi.html";
        } else if (flag == 5) {
            url = "file:///android_asset/other.html";
        } else {
            url = "file:///android_asset/lyh/huiyuanxieyi.html";
        }
        // Opened with false as the last argument, while the link routes above pass true.
        EpgWebActivity.startEpgWeb(context, url, false);
    }

}
