package com.brivetor.lib_common.utils;

import android.content.Context;
import android.content.Intent;

import com.brivetor.lib_member.PayConfig;

/**
 * 功能介绍：广播发送工具类
 **/
public class BroadcastUtils {
    /**
     * 发送登录广播
     * @param context 上下文
     * @param status  登录状态
     */
    public static void sendLoginBroadcast(Context context, boolean status){
        Intent intent = new Intent("loginAction");
        // 放入登录数据
        intent.putExtra("data", status);
        // Only receivers that hold this permission get the broadcast.
        context.sendBroadcast(intent, PayConfig.BROADCAST_PERMISSION_DISC);
    }

    /**
     * 发送订阅广播
     * @param context 上下文
     * @param status  订阅状态
     */
    public static void sendPayBroadcast(Context context, boolean status){
        Intent intent = new Intent("payAction");
        // 放入订阅数据
        intent.putExtra("data", status);
        // Only receivers that hold this permission get the broadcast.
        context.sendBroadcast(intent, PayConfig.BROADCAST_PERMISSION_DISC);
    }
}
