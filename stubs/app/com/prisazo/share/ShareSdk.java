// Stand-in for the app maker's WeChat SDK wrapper (com.prisazo.share): WeChat is not on this device, so it signs nobody in, pays nothing and shares nothing.
package com.prisazo.share;

import com.prisazo.task.model.TaskInfo;
import com.prisazo.wx.WxActionMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Answers through EventBus with a WxActionMessage, as WeChat's callback activities would.
 */
public class ShareSdk {
    private static final ShareSdk instance = new ShareSdk();

    /**
     * Set only by a test: the auth code that the next sign-ins answer with.
     */
    private static String wxLoginCodeForTest;

    /**
     * Set only by a test: makes WeChat payments answer paid.
     */
    private static boolean wxPaySucceedsForTest;

    public static ShareSdk getInstance() {
        return instance;
    }

    public static void setWxLoginCodeForTest(String code) {
        wxLoginCodeForTest = code;
    }

    public static void setWxPaySucceedsForTest(boolean succeeds) {
        wxPaySucceedsForTest = succeeds;
    }

    /**
     * Answers not signed in, unless a test set an auth code.
     */
    public void wxLogin() {
        if (wxLoginCodeForTest != null) {
            EventBus.getDefault().post(new WxActionMessage(WxActionMessage.ACTION_LOGIN, WxActionMessage.STATUS_SUCCESS, wxLoginCodeForTest));
        } else {
            EventBus.getDefault().post(new WxActionMessage(WxActionMessage.ACTION_LOGIN, WxActionMessage.STATUS_FAILED, null));
        }
    }

    /**
     * Answers unpaid for the order, unless a test said payments succeed.
     */
    public void sendOrder(String orderJson) {
        int status = wxPaySucceedsForTest ? WxActionMessage.STATUS_SUCCESS : WxActionMessage.STATUS_FAILED;
        EventBus.getDefault().post(new WxActionMessage(WxActionMessage.ACTION_PAY, status, null));
    }

    /**
     * Nothing is shared: always false.
     */
    public boolean share(TaskInfo taskInfo) {
        return false;
    }
}
