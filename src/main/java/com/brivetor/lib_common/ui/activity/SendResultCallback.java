package com.brivetor.lib_common.ui.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.callback.ResultCallback;
import com.dr.iptv.msg.res.base.Response;

/**
 * Tells the login screen's user whether the SMS login code was sent. The data source reports
 * success only for a success code, so onSuccess needs no check of its own.
 */
public class SendResultCallback implements ResultCallback<Response> {
    /**
     * Used only for its string resource; the toasts go through ToastUtils.
     */
    private final LoginActivity activity;

    public SendResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response response) {
        ToastUtils.showShort(activity.getString(R.string.login_code_sent));
    }

    @Override
    public void onFailed(String msg) {
        // The failure message is shown exactly as the data source gives it.
        ToastUtils.showShort(msg);
    }
}
