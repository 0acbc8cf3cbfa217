/*
 * Keeps the logged-in member as a Gson JSON string in SpHelper under KEY_MEMBER, so the static
 * read, write and clear methods share state through storage rather than through fields. It also
 * opens the login route, optionally recording where to go afterwards. It runs a periodic login
 * check: startTimer schedules a task that asks MemberDataSource for the member's state and
 * broadcasts a forced logout when logoutFlag is 0. cancelTimer or cleanMemberInfo stops the check
 * so it can be started again.
 */
package com.brivetor.lib_member.delegate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_member.PayConfig;
import com.brivetor.lib_member.bean.MemberInfo;
import com.brivetor.lib_member.bean.MemberLoginInfoResponse;
import com.brivetor.lib_member.datasource.MemberDataSource;

import app.util.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class MemberDelegate {
    public static final String KEY_MEMBER = "MemberConfig";
    private static MemberDelegate delegate;

    private MemberDelegate() {}

    public static MemberDelegate getInstance() {
        if (delegate == null) {
            delegate = new MemberDelegate();
        }
        return delegate;
    }

    public static boolean checkLogin() {
        // getMemberInfo never returns null, so this depends only on memberId being non-empty.
        return !TextUtils.isEmpty(getMemberInfo().memberId);
    }

    /**获取用户信息*/
    public static MemberInfo getMemberInfo() {
        String string = SpHelper.getString(KEY_MEMBER, "");
        // Gson returns null for the empty default string, so with nothing stored a blank
        // MemberInfo is returned.
        MemberInfo memberInfo = new Gson().fromJson(string, MemberInfo.class);
        return memberInfo != null ? memberInfo : new MemberInfo();
    }

    /**设置用户信息*/
    public static void setMemberInfo(MemberInfo memberInfo) {
        String string = new Gson().toJson(memberInfo);
        SpHelper.setString(KEY_MEMBER, string);
    }

    /**清除用户信息，并停止定时检测*/
    public static void cleanMemberInfo() {
        SpHelper.remove(KEY_MEMBER);
        getInstance().cancelTimer();
    }

    /**跳转登录界面*/
    public static void open2LoginWeb(Context context, boolean needLogin) {
        SkipRouter ssoRouter = new SkipRouter(context);
        ssoRouter.openLogin(needLogin);
        // The to_buy jump target is recorded only when login is required, and it is written after
        // the route is opened.
        if(needLogin) {
            SpHelper.setString("login_to_jump", "to_buy");
        }
    }

    /**跳转登录界面，并记录登录后的跳转目标*/
    public static void open2LoginWeb(Context context, boolean needLogin, String skipTarget) {
        // An empty skipTarget leaves any earlier login_to_jump value in place.
        if(!TextUtils.isEmpty(skipTarget)) {
            SpHelper.setString("login_to_jump", skipTarget);
        }
        SkipRouter ssoRouter = new SkipRouter(context);
        ssoRouter.openLogin(needLogin);
    }

    //定时登录状态检测区域
    /**广播数据键，标记强制登出*/
    public static final String Data_LocalBroadcast_4ForceLogout = "forceLogoutData";
    /**登录状态变化的广播 action*/
    public static final String Action_LocalBroadcast_4Login = "loginAction";
    public static final String Action_LocalBroadcast_4Pay = "payAction";
    private Timer timer = new Timer();
    private MemberDataSource dataSource = new MemberDataSource();
    private MemberInfo memberInfo;
    /**定时登录校验*/
    private void initTimer() {
        task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread and reads the memberInfo field that startTimer set; the
                // request itself is issued on the io scheduler, and its callback arrives on the
                // main thread.
                if (!TextUtils.isEmpty(memberInfo.memberId)) {
                    dataSource.getMemberInfo(memberInfo.memberId, new DataCallback<MemberLoginInfoResponse>() {
                        @Override
                        public void onFailed(String s) {
                            LogUtils.debug("==>", "check login error" + s);
                        }

                        @Override
                        public void onGetDataSuccess(MemberLoginInfoResponse response) {
                            // A logoutFlag of 0 is treated as a forced logout: a login broadcast
                            // with data false and the force flag true is sent, restricted to
                            // holders of the configured permission. Any other value is only
                            // logged.
                            if (response.logoutFlag == 0) {
                                Intent intent = new Intent(Action_LocalBroadcast_4Login);
                                intent.putExtra("data", false);
                                intent.putExtra(Data_LocalBroadcast_4ForceLogout, true);
                                AppCommon.getInstance().sendBroadcast(intent, PayConfig.BROADCAST_PERMISSION_DISC);
                            }
                            LogUtils.debug("==>", "login info" + response.logoutFlag);
                        }
                    });
                }
            }
        };
    }

    private TimerTask task;
    private boolean isHadStartSchedule = false;
    /**开启定时，检测用户登录状态*/
    public void startTimer(String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            LogUtils.warn("==>", "非会员直接跳过定时检测");
            return;
        }
        // The flag turns repeated calls into no-ops until cancelTimer resets it, so a different
        // memberId passed in the meantime is ignored. The first run comes after 5000 ms, then
        // every PayConfig.checkLoginTime ms.
        if (!isHadStartSchedule) {
            memberInfo = new MemberInfo();
            memberInfo.memberId = memberId;
            if (task == null) {
                initTimer();
            }
            if (timer != null) {
                timer.cancel();
            }
            // A cancelled java.util.Timer cannot schedule again, so a fresh one is created on each
            // start.
            timer = new Timer();
            isHadStartSchedule = true;
            timer.schedule(task, 5000, PayConfig.checkLoginTime);
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
        timer = null;
        // A cancelled TimerTask cannot be rescheduled either, so it is cleared here and startTimer
        // rebuilds it through initTimer.
        task = null;
        memberInfo = null;
        isHadStartSchedule = false;
    }

    public MemberDataSource getDataSource() {
        return dataSource;
    }

}
