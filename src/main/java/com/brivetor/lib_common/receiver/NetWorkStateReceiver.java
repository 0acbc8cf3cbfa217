/*
 * Listens for connectivity broadcasts and turns them into connected and disconnected transitions.
 * The static lastNetworkState (2 for connected, 1 for disconnected, 0 before the first broadcast)
 * suppresses repeats. A NetworkStates event is posted on EventBus only when the state changes. On
 * a drop, it also opens the network screen over the current activity.
 */
package com.brivetor.lib_common.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.bean.NetworkStates;

import app.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class NetWorkStateReceiver extends BroadcastReceiver {
    String logTag = NetWorkStateReceiver.class.getSimpleName();
    /**
     * Static, so the last state is shared by every receiver instance; it starts at 0, so the first
     * broadcast always posts an event.
     */
    private static int lastNetworkState;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.info(logTag, "onReceive: " + intent.getAction());
        // Any other action is only logged.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            //获取ConnectivityManager对象对应的NetworkInfo对象
            //获取代表联网状态的NetWorkInfo对象
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            //判断当前网络是否已经连接
            if (networkInfo != null && networkInfo.isConnected()) {
                LogUtils.info(logTag, "onReceive: true");
                // Repeated connected broadcasts, e.g. two in a row, post a single event.
                if (lastNetworkState != 2) {
                    lastNetworkState = 2;
                    NetworkStates networkStates = new NetworkStates(lastNetworkState);
                    EventBus.getDefault().post(networkStates);
                }
            }else {
                if (lastNetworkState != 1) {
                    LogUtils.info(logTag, "onReceive: false");
                    lastNetworkState = 1;
                    // The network screen opens only when an activity is on the stack; the event is
                    // posted either way.
                    Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
                    if (currentActivity != null) {
                        new SkipRouter(currentActivity).openNetwork(currentActivity);
                    }
                    NetworkStates networkStates = new NetworkStates(lastNetworkState);
                    EventBus.getDefault().post(networkStates);
                }
            }
        }
    }
}
