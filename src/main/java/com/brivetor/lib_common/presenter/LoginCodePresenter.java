/*
 * Checks a login code for a scene through UbpDataSource.verifyLoginCode and reports the result to
 * a ResultCallback. The data source and listener are set in the constructor, and nothing here
 * cancels the request or clears them. If the service is null, no request is made and the listener
 * is never called.
 */
package com.brivetor.lib_common.presenter;

import com.dr.iptv.msg.res.user.info.VerifyLoginCodeResponse;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.datasource.UbpDataSource;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class LoginCodePresenter {

    /**
     * Stored as a raw type, so the generic type from the constructor is not enforced here.
     */
    private ResultCallback listener;
    private UbpDataSource service;

    public LoginCodePresenter(UbpDataSource dataSource, ResultCallback<VerifyLoginCodeResponse> listener) {
        this.service = dataSource;
        this.listener = listener;
    }

    public void verifyLoginCode(String logincode, String SceneId) {
        if (service != null) {
            service.verifyLoginCode(logincode, SceneId, new DataCallback<VerifyLoginCodeResponse>() {
                @Override
                public void onGetDataSuccess(VerifyLoginCodeResponse LoginCodeResponse) {
                    // A missing listener means a successful result is simply not delivered.
                    if (listener != null) {
                        listener.onSuccess(LoginCodeResponse);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    listener.onFailed(msg);
                }
            });
        }

    }

}
