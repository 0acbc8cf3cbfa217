/*
 * Handles the result of the request sent when the user confirms the logout dialog in
 * PersonalFragment. On success it logs the user out, stops the member timer, posts a logout
 * success event, blanks the cached member values and redraws the fragment's user panel after a
 * short delay. On failure it shows a toast and posts a logout failure event.
 */
package com.brivetor.lib_common.ui.fragment;

import android.os.Handler;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_member.delegate.MemberDelegate;

import app.util.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import tv.prisazo.cn.libfocuslayout.callback.DataCallback;

class LogoutCallback implements DataCallback<Response>
{
    final PersonalFragment fragment;

    LogoutCallback(PersonalFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onGetDataSuccess(Response vo)
    {
        //退出登录
        UserManager.logout(fragment.getActivity());
        MemberDelegate.getInstance().cancelTimer();
        // PersonalFragment.onLoginPayStatues receives this event too and redraws at once, before
        // clearMemberCache runs on the next line.
        EventBus.getDefault().post(new LoginPayStatues("logout", true));
        fragment.clearMemberCache();
        // The delayed refreshUserInfo returns early if the fragment is no longer added when the
        // 200 ms pass.
        new Handler().postDelayed(fragment::refreshUserInfo, 200);
    }

    @Override
    public void onFailed(String message)
    {
        ToastUtils2.show(fragment.getActivity(), "退出失败");
        EventBus.getDefault().post(new LoginPayStatues("logout", false));
    }
}
