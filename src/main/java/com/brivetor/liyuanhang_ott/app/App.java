/*
 * Supplies the shared AppCommon base with this app's router, pay helper, activity provider and a
 * lazily created Holder. On process start it resets the protocol-agreed flag, installs the play
 * URL resolver for players and stores the context. initApp loads HostConfig and AppConfig before
 * the shared init, so their static blocks fill PayConfig and CommonConfig first. Channel parsing
 * fills the cached text and pay channel, and after a pay action completes, any live QR pay or web
 * view screens are closed.
 */
package com.brivetor.liyuanhang_ott.app;

import android.app.Activity;
import android.text.TextUtils;

import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.application.ActivityProvider;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.auth.pay.BasePayHelper;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.holder.Holder;
import com.brivetor.lib_common.holder.Holdable;
import com.brivetor.lib_common.play.PlayUrlHelperApp;
import com.brivetor.lib_common.xiaodu.ContextUtil;
import com.brivetor.lib_member.utils.MemberUtil;
import com.brivetor.liyuanhang_ott.config.AppConfig;
import com.brivetor.liyuanhang_ott.config.HostConfig;
import com.brivetor.liyuanhang_ott.helper.ActivityClassApp;
import com.brivetor.liyuanhang_ott.helper.PayHelperApp;
import com.brivetor.process.constant.ConstantValue;

import app.player.base.BasePlayerFragment;
import app.util.LogUtils;

/**
 * 基础程序类，提供共有设置，但未初始化界面等业务逻辑
 */
public class App extends AppCommon {
    private Holder lazyHelper;

    @Override
    public SkipRouter createRouter(Activity activity) {
        return new SkipRouter(activity);
    }

    @Override
    protected BasePayHelper createAuthService() {
        return new PayHelperApp();
    }


    @Override
    public ActivityProvider getUserManager() {
        // A new provider is built on every call, unlike getAppConfig, which caches its Holder.
        return new ActivityClassApp();
    }

    @Override
    public Holdable getAppConfig() {
        // The Holder is created on the first call and the same instance is returned afterwards.
        if (lazyHelper == null) {
            lazyHelper = new Holder();
        }
        return lazyHelper;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Reset on every process start, so agreement recorded in this field does not carry across
        // launches.
        CommonConfig.protocolAgreed = false;
        BasePlayerFragment.setUrlResolver(new PlayUrlHelperApp());
        ContextUtil.setContext(this);
    }

    @Override
    public void initApp() {
        // Creating these instances forces class initialization, which runs their static blocks
        // only once per process even if initApp is called again.
        new HostConfig();
        new AppConfig();
        super.initApp();
    }

    @Override
    protected void initDependencies() {
        String channel = MemberUtil.getChannelName(this);
        // Only a channel containing "_" is parsed: "a_b" gives cachedText "a" and payChannel "b",
        // and "a_b_c" also gives "a" and "b" because later parts are ignored; any other value
        // leaves both fields as they were.
        if (!TextUtils.isEmpty(channel) && channel.contains("_")) {
            String[] split = channel.split("_");
            CommonConfig.cachedText = split[0];
            CommonConfig.payChannel = split[1];
        }
        // Set on every call regardless of the channel name.
        CommonConfig.tmjlTag = "hwcz_lyhott";

        LogUtils.info("App", " init, ConstantCommon.channel =" + CommonConfig.cachedText + ", ConstantValue.accessId = " + ConstantValue.accessId);
    }

    @Override
    protected void onPayActionDone() {
        try {
            //关闭二维码支付界面
            Activity qrpay = ActivityStack.getInstance().findActivityByName("QRPayActivity");
            LogUtils.debug("1===>", "" + qrpay);
            if (qrpay != null && !qrpay.isFinishing()) {
                qrpay.finish();
            }

            Activity webviewActivity = ActivityStack.getInstance().findActivityByName("WebviewActivity");
            LogUtils.debug("1===>", "" + webviewActivity);
            if (webviewActivity != null && !webviewActivity.isFinishing()) {
                webviewActivity.finish();
            }

            Activity noProcessWebviewActivity = ActivityStack.getInstance().findActivityByName("NoProcessWebviewActivity");
            LogUtils.debug("1===>", "" + noProcessWebviewActivity);
            if (noProcessWebviewActivity != null && !noProcessWebviewActivity.isFinishing()) {
                noProcessWebviewActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
