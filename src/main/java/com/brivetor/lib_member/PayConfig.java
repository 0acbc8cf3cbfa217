package com.brivetor.lib_member;

import android.text.TextUtils;

import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.application.AppCommon;

/**
 * 会员与支付配置：后台地址、广播权限，以及跨进程共享的套餐项目
 */
public class PayConfig {

    //后台域名
    public static String Host_ubp, Host_rop;
    //登录接口、下单接口
    public static String Login_url, Pay_url;

    public static boolean Pay_debug;
    public static boolean CHANNEL_DEBUG;

    /**
     * Every app broadcast is sent and received with this permission; the manifest must declare it
     * and use it.
     */
    public static final String BROADCAST_PERMISSION_DISC = "com.telrito.xiqu.permission.BROADCAST";

    /**
     * Period of the member login check, in ms.
     */
    public static long checkLoginTime = 60 * 1000;

    private static String salesId = "";
    private static boolean openProcess;

    /**
     * The project item is kept in SpHelper, so the pay and web processes read the same value. An
     * empty item leaves the one saved before in place.
     */
    public static void init(AppCommon app, String userId, String projectItem) {
        if (!TextUtils.isEmpty(projectItem)) {
            SpHelper.setString("projectItem", projectItem);
        }
    }

    /**
     * Read through SpHelper on every call, so a value saved by another process is seen.
     */
    public static String getProjectItem() {
        // Empty when no project item was ever saved.
        return SpHelper.getString("projectItem", "");
    }

    public static String getSalseId() {
        return salesId;
    }

    /**
     * Whether pay pages open in their own process.
     */
    public static void setOpenProcess(boolean open) {
        openProcess = open;
    }
}
