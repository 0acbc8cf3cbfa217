/*
 * Sets up the app process and runs the user login and pay-state flow for the whole app. onCreate
 * sets the singleton and the shared-preferences provider. initApp must be called afterwards; it
 * runs subclass dependencies, fills device info, starts activity tracking and begins auth. Auth
 * results come back through onUserAndProvince and then onLoginInit, which posts EventBus events,
 * stores the VIP flag, broadcasts login state and performs any stored jump. Pay, login and exit
 * broadcasts are received only while the app is in the foreground, and only outside the launch,
 * pay and web processes.
 */
package com.brivetor.lib_common.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.Utils;
import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.brivetor.prisazo.lib_sp_provider.SpConfig;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.auth.LoginInitCallback;
import com.brivetor.lib_common.auth.UserInfoCallback;
import com.brivetor.lib_common.auth.pay.BasePayHelper;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.datasource.UbpDataSource;
import com.brivetor.lib_common.helper.DataMerger;
import com.brivetor.lib_common.holder.Holdable;
import com.brivetor.lib_common.ui.activity.CDKEYActivity;
import com.brivetor.lib_common.ui.activity.HistoryActivity;
import com.brivetor.lib_common.ui.activity.MyCouponActivity;
import com.brivetor.lib_common.ui.activity.tags.ActivityTags;
import com.brivetor.lib_common.ui.collect.CollectActivity;
import com.brivetor.lib_common.ui.member.OrderHistoryActivity;
import com.brivetor.lib_common.utils.DeviceUtils;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_member.PayConfig;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.util.LogUtils;
import tv.prisazo.cn.libfocuslayout.callback.DataCallback;

import java.util.UUID;

public abstract class AppCommon extends MultiDexApplication
        implements ActivityLifecycleTracker.ForegroundListener, UserInfoCallback, LoginInitCallback {

    /**
     * Assigned in onCreate, so it is null until the Application has been created.
     */
    private static AppCommon instance;

    public static AppCommon getInstance() {
        return instance;
    }

    /**
     * Created lazily by loadUserAuth or requestAuth, whichever runs first, and then shared by
     * both.
     */
    private BasePayHelper authService;
    private PayBroadcastReceiver payReceiver;
    /**
     * Stops the receiver being registered twice; onBackground resets it so the next foreground
     * registers again.
     */
    private boolean receiverRegistered = false;
    /**
     * Set on every requestAuth call and read in onLoginInit. Only "VideoActivity" (any case) is
     * consumed and cleared. Any other value stays until the next requestAuth overwrites it.
     */
    private String pendingPlayTarget;
    private boolean sdkReady;

    /**
     * Runs on each foreground change. One receiver instance handles all three actions.
     */
    private void registerReceiversIfNeeded() {
        if (receiverRegistered) return;
        if (isLaunchProcess()) return;
        if (isPayProcess()) return;
        if (isWebProcess()) return;

        // The flag is set before registering, so a repeat call while registered returns at the
        // first check.
        receiverRegistered = true;
        payReceiver = new PayBroadcastReceiver();

        IntentFilter f1 = new IntentFilter("payAction");
        IntentFilter f2 = new IntentFilter("loginAction");
        IntentFilter f3 = new IntentFilter("exitProgress");

        // Passing the permission means only broadcasters that hold it reach this receiver.
        registerReceiver(payReceiver, f1, PayConfig.BROADCAST_PERMISSION_DISC, null);
        registerReceiver(payReceiver, f2, PayConfig.BROADCAST_PERMISSION_DISC, null);
        registerReceiver(payReceiver, f3, PayConfig.BROADCAST_PERMISSION_DISC, null);
        }

    /**
     * Starts from the package version code and name, then lets non-zero or non-empty channel
     * values replace them. For example, version code 120 with channel version 0 stays 120; with
     * channel version 305 it becomes 305. This also replaces the UUID generated in CommonConfig's
     * static block.
     */
    private void initDeviceInfo() {

        CommonConfig.deviceUuid = UUID.randomUUID().toString();
        // Uses the singleton, so initDeviceInfo depends on onCreate having already run.
        CommonConfig.channelVersion = (int) DeviceUtils.getVersionCode(AppCommon.getInstance());
        CommonConfig.channelName = DeviceUtils.getVersionName(this);
        int channelVersion = DeviceUtils.getChannelVersion(this);
        String channelName = DeviceUtils.getChannelName(this);
        if (channelVersion != 0 && channelVersion != CommonConfig.channelVersion) {
            CommonConfig.channelVersion = channelVersion;
        }
        if (!TextUtils.isEmpty(channelName) && !channelName.equals(CommonConfig.channelName)) {
            CommonConfig.channelName = channelName;
        }
        ConstantValue.midwareVersion = Build.MODEL;
    }

    /**
     * On success, publishes the lowest price and sales figures into BasePayHelper's static fields.
     * On failure, the earlier values are kept.
     */
    private void loadSalesInfo() {
        new UbpDataSource().getSalesInfo(new DataCallback<ProductSalesInfoGetResponse>() {
            @Override
            public void onGetDataSuccess(ProductSalesInfoGetResponse productSalesInfoGetResponse) {
                BasePayHelper.minSalesPrice = productSalesInfoGetResponse.getLowPrice();
                BasePayHelper.min4Sale = productSalesInfoGetResponse.getLowSales();
            }

            @Override
            public void onFailed(String s) {
            }
        });
    }

    /**
     * The order matters: the suffix feeds the authority, and the authority feeds baseUri, before
     * SpHelper.init uses them. For a package "com.example.tv" the suffix is
     * "com.example.tv.sphelper". This must run before any other SpHelper call.
     */
    private void initSpHelper() {
        SpConfig.authoritySuffix = com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".sphelper";
        SpConfig.authority = SpConfig.authorityPrefix + SpConfig.authoritySuffix;
        SpConfig.baseUri = SpConfig.scheme + SpConfig.authority;
        SpHelper.init(this);
    }

    private void initUtilCode() {
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });
    }

    /**
     * Each process check re-reads the process name, matches a substring, and returns false when
     * the name is null.
     */
    private boolean isLaunchProcess() {
        String processName = DeviceUtils.getProcessName(this);
        boolean result = processName != null && processName.contains("lyh_async_launch");
        LogUtils.info("AppCommon", "isAsyncLaunchProcess: " + result);
        return result;
    }

    private boolean isPayProcess() {
        String processName = DeviceUtils.getProcessName(this);
        boolean result = processName != null && processName.contains("prisazoPay");
        LogUtils.info("AppCommon", "isAcmePayProcess: " + result);
        return result;
    }

    private boolean isWebProcess() {
        String processName = DeviceUtils.getProcessName(this);
        boolean result = processName != null && processName.contains("epgWebviewActivity");
        LogUtils.info("AppCommon", "epgWebviewActivity: " + result);
        return result;
    }

    /**
     * Opens the screen stored under "login_to_jump" from the current top activity, after login. If
     * the value is empty, or there is no activity or router, it returns before removing the key,
     * so a later login can retry. Unrecognised values are removed without navigating.
     */
    private void jumpToLoginTarget() {
        String jumpPath = SpHelper.getString("login_to_jump", "");
        LogUtils.info("AppCommon", "jumpPath" + jumpPath);
        if (TextUtils.isEmpty(jumpPath)) return;

        Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
        if (currentActivity == null) return;

        SkipRouter skipRouter = AppCommon.getInstance().createRouter(currentActivity);
        if (skipRouter == null) return;

        if (ActivityTags.myCouponActivityName.equals(jumpPath)) {
            skipRouter.openActivity(MyCouponActivity.class);
        } else if (ActivityTags.cdkeyActivityName.equals(jumpPath)) {
            skipRouter.openActivity(CDKEYActivity.class);
        } else if ("to_buy".equals(jumpPath)) {
            // "to_buy" opens the order screen with 0 and an empty string, not an activity class.
            skipRouter.openOrder(0, "");
        } else if (ActivityTags.collectActivityName.equals(jumpPath)) {
            skipRouter.openActivity(CollectActivity.class);
        } else if (ActivityTags.historyActivityName.equals(jumpPath)) {
            skipRouter.openActivity(HistoryActivity.class);
        } else if (ActivityTags.orderHistoryActivityName.equals(jumpPath)) {
            skipRouter.openActivity(OrderHistoryActivity.class);
        }
        SpHelper.remove("login_to_jump");
    }

    /**
     * Not done in the launch process, so receivers are never registered there. The tracker gets
     * the app config before it is registered; this application is passed in as its
     * ForegroundListener implementation.
     */
    private void registerLifecycle() {
        if (isLaunchProcess()) return;
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(this, this);
        tracker.onEventReceived(getAppConfig());
        registerActivityLifecycleCallbacks(tracker);
    }

    /**
     * The login state goes in the "data" extra. Only receivers holding the permission get it.
     */
    private void broadcastLoginInit() {
        Intent intent = new Intent("loginInit");
        intent.putExtra("data", UserManager.isLogin());
        sendBroadcast(intent, PayConfig.BROADCAST_PERMISSION_DISC);
    }

    @Override
    public void onUserAndProvince(String userId, String provinceId) {
        initPayConfig(userId, provinceId);
        loadSalesInfo();
        refreshPayState();
        LogUtils.info("AppCommon",
                "payInitResult: userId = " + UserIdUtils.getUserIdFromConfig()
                        + " ---------- provinceId = " + ConstantValue.provinceId);
    }

    protected void initPayConfig(String userId, String provinceId) {
        ConstantValue.userId = userId;
        ConstantValue.provinceId = provinceId;
        // The member ID is only changed in memory, and only when nodeCode is non-empty; it is not
        // saved to preferences here.
        if (!UserManager.isNodeCodeEmpty()) {
            UserManager.getUserInfo().memberId = userId;
        }
        PayConfig.init(this, userId, CommonConfig.payChannel);
    }



    protected abstract void initDependencies();

    /**
     * The order matters. Subclass dependencies come first, device info before tracking, and auth
     * last. Call this only after onCreate.
     */
    public void initApp() {
        initDependencies();
        initDeviceInfo();
        registerLifecycle();
        loadUserAuth();
    }

    public boolean isSdkReady() {
        return sdkReady;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Turns off debug logging before any other step logs.
        LogUtils.debugEnabled = false;
        LogUtils.info("AppCommon", "onCreate: 开始应用");
        // Set before the helpers below, because initDeviceInfo and jumpToLoginTarget read it.
        instance = this;
        initUtilCode();
        initSpHelper();
    }

    @Override
    public void onLowMemory() {
        com.bumptech.glide.Glide.get(this).clearMemory();
        super.onLowMemory();
    }

    public abstract SkipRouter createRouter(Activity activity);

    /**
     * Passing null clears any pending play target, so this refresh never triggers a "playPay"
     * event.
     */
    public void refreshPayState() {
        requestAuth(null);
    }

    public abstract ActivityProvider getUserManager();

    protected abstract BasePayHelper createAuthService();

    public abstract Holdable getAppConfig();

    protected abstract void onPayActionDone();

    public void loadUserAuth() {
        if (authService == null) authService = createAuthService();
        authService.initPayAndGetUserInfo(this::onUserAndProvince);
    }

    public void requestAuth(String playTarget) {
        if (authService == null) authService = createAuthService();
        pendingPlayTarget = playTarget;
        authService.getAuth(this::onLoginInit);
    }

    @Override
    public void onForeground() {
        registerReceiversIfNeeded();
    }

    /**
     * Unregisters and resets the flag, but keeps payReceiver, so the same instance is registered
     * again on the next foreground.
     */
    @Override
    public void onBackground() {
        if (payReceiver == null) return;
        receiverRegistered = false;
        unregisterReceiver(payReceiver);
    }

    @Override
    public void onLoginInit(LoginInitResponse resp) {
        // "loginInitAuthEnd" is posted on every result, even a null response. "loginInit" is
        // posted only on a success code.
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginPayStatues("loginInitAuthEnd", UserManager.isLogin()));

        if (resp != null && resp.getCode() == ConstantCode.code_success) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginPayStatues("loginInit", UserManager.isLogin()));
        }

        if (!TextUtils.isEmpty(pendingPlayTarget)
                && pendingPlayTarget.equalsIgnoreCase("VideoActivity")) {
            pendingPlayTarget = null;
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginPayStatues("playPay", UserManager.isLogin()));
        }

        // Saves the VIP state to preferences so other processes can read it through the shared
        // provider.
        SpHelper.setBoolean("isVip", Boolean.valueOf(UserManager.getUserInfo().isVIP()));
        LogUtils.info("AppCommon", "AppCommon authResult, isVip = " + UserManager.getUserInfo().isVIP());

        // Broadcasts login state first and then tries the deferred jump, so listeners see the new
        // state before navigation.
        broadcastLoginInit();
        jumpToLoginTarget();
    }

    private class PayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A missing "data" extra reads as false, which means unpaid for payAction and logged
            // out for loginAction.
            boolean dataFlag = intent.getBooleanExtra("data", false);
            LogUtils.info("AppCommon", "onReceive: " + action + " ,," + dataFlag);

            if ("payAction".equals(action)) {
                // Saves the auth state, runs the subclass hook, notifies EventBus, then
                // re-requests auth to confirm with the server.
                UserManager.setAuthState(dataFlag);
                onPayActionDone();
                org.greenrobot.eventbus.EventBus.getDefault().post(new LoginPayStatues("pay", dataFlag));
                refreshPayState();
            } else if ("loginAction".equals(action)) {
                // When "forceLogoutData" is true, the "login" event is not posted, but the logout
                // or merge below still runs.
                boolean skipLog = intent.getBooleanExtra("forceLogoutData", false);
                if (!skipLog) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginPayStatues("login", dataFlag));
                }
                // Merges local data and refreshes only if the broadcast says logged in and a
                // member ID exists. Otherwise the session is cleared.
                if (dataFlag && UserManager.isLogin()) {
                    DataMerger.getInstance().mergeData(AppCommon.this);
                    UserManager.refreshAuth(AppCommon.this);
                } else {
                    UserManager.logout(context);
                }
                refreshPayState();
            } else if ("exitProgress".equalsIgnoreCase(action)) {
                LogUtils.debug("AppCommon", "Broadcast==>：exitProgress " + android.os.Process.myPid());
                try {
                    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    LogUtils.debug("AppCommon", "Trying to kill app " + getPackageName());
                    am.killBackgroundProcesses(getPackageName());
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                } catch (Exception e) {
                    LogUtils.printThrowable("exit error:", e);
                }
            }
        }
    }
}
