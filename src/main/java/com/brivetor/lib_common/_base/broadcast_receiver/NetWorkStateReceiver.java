/*
 * Reacts to system connectivity broadcasts and the "com.brivetor.lyh.Net" action by checking the
 * active network, reporting the result to one weakly held callback, and showing or hiding an error
 * dialog on the current top Activity. The static netAvailable flag is the state shared by the
 * broadcast handler, the dialog's buttons and the hide check. Broadcasts are ignored while no
 * Activity is current or the splash Activity is on top.
 */
package com.brivetor.lib_common._base.broadcast_receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.listener.BooleanCallback;
import com.brivetor.lib_common.view.dialog.ButtonDialog;
import com.brivetor.lib_common.view.dialog.NetworkErrorDialog;

import app.util.LogUtils;
import app.util.ToastUtils2;

import java.lang.ref.WeakReference;

/**
 * Shows a dialog while the active network is down and hides it when it returns, on system
 * connectivity broadcasts or the "com.brivetor.lyh.Net" action.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    private final String tag = NetWorkStateReceiver.class.getSimpleName();

    /**
     * Static, so every receiver instance shares it; starts true and is written by onReceive and
     * showNoNetDialog.
     */
    private static boolean netAvailable = true;

    /**
     * Holds at most one listener, weakly, so the receiver does not keep it alive; once collected,
     * notifications silently stop.
     */
    private WeakReference<BooleanCallback> listenerRef;

    /**
     * 隐藏网络断开Dialog
     */
    private void hideNoNetDialog() {
        LogUtils.info(tag, "hideNoNet: ");
        // Dismisses only if a dialog exists, is showing and the shared flag says the network is
        // back.
        if (noNetDialog != null && noNetDialog.isShowing() && netAvailable) {
            noNetDialog.dismiss();
        }
    }

    /**
     * The most recently built dialog; showNoNetDialog replaces it each time it is not already
     * showing.
     */
    private NetworkErrorDialog noNetDialog;


    /**
     * 显示网络断开Dialog
     */
    private void showNoNetDialog() {
        // The flag is cleared even on the early return below, so a later hide or button press
        // still sees the network as down.
        netAvailable = false;
        // Repeated disconnect broadcasts do not stack dialogs while one is up.
        if (noNetDialog != null && noNetDialog.isShowing()) {
            return;
        }
        LogUtils.info(tag, "showNoNet: ");
        // The dialog is bound to whichever Activity is on top at the moment of the disconnect.
        noNetDialog = new NetworkErrorDialog(ActivityStack.getInstance().getCurrentActivity(), new ButtonDialog.ButtonDialogListener() {
            @Override
            public void onLeftClick() {
                LogUtils.info(tag, "onOK: ");
                // While the network is still down, pressing this button shows the dialog again;
                // once it is back, the button closes it.
                if (!netAvailable) {
                    noNetDialog.show();
                } else {
                    noNetDialog.dismiss();
                }
            }

            @Override
            public void onRightClick() {

                try {
                    // NEW_TASK lets the settings screen start outside the current task; a
                    // SecurityException gets its own toast, any other failure a generic one.
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityStack.getInstance().getCurrentActivity().startActivity(intent);
                } catch (SecurityException e) {
                    ToastUtils2.showDark(ActivityStack.getInstance().getCurrentActivity(), "系统不允许打开设置，请退出应用手动设置网络");
                } catch (Exception e) {
                    ToastUtils2.showDark(ActivityStack.getInstance().getCurrentActivity(), "打开系统设置页面失败");

                }

            }
        }, R.style.BaseDialog);
        noNetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // A freshly built dialog is not yet showing, so this normally shows it.
        boolean showing = noNetDialog.isShowing();
        if (!showing) {
            LogUtils.info(tag, "showNoNet: show");
            noNetDialog.show();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.info(tag, "onReceive: " + intent.getAction());
        Activity current = ActivityStack.getInstance().getCurrentActivity();
        //没有当前Activity或处于启动页时不走这里
        if (current == null || current.getClass().getSimpleName().contains(AppCommon.getInstance().getUserManager().splashActivityClass().getSimpleName())) {

        } else {
            //在其他界面时监听网络变化
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())||"com.brivetor.lyh.Net".equals(intent.getAction())) {
                //获得网络连接服务
                ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null result means no active network and is treated the same as disconnected.
                NetworkInfo info = connManager.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    // The listener hears the new state before the dialog is shown.
                    netAvailable = false;
                    notifyNetworkState(netAvailable);
                    showNoNetDialog();
                } else {
                    netAvailable = true;
                    notifyNetworkState(netAvailable);
                    // The dialog is hidden only while the current Activity is not finishing.
                    if (!current.isFinishing()) {
                        //存在acivity未销毁了才操作
                        hideNoNetDialog();
                    }
                }
            }
        }
    }

    /**
     * Does nothing if no listener was attached or it has already been collected.
     */
    private void notifyNetworkState(boolean state) {
        if (listenerRef != null) {
            BooleanCallback listener = listenerRef.get();
            if (listener != null) {
                listener.onResult(state);
            }
        }
    }

    //多次注册，只保存最后一次的listener
    public void attachListener(BooleanCallback listener) {
        if (listener == null) return;
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * The argument is only checked for null; whatever listener is attached is cleared, even a
     * different one.
     */
    public void detachListener(BooleanCallback listener) {
        if (listener == null)
            return;
        clearListener();
    }

    public void clearListener() {
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
    }
}
