/*
 * Fetches login QR data for a scene through UbpDataSource.getWxUserInfo and hands it to a
 * ResultCallback. cancelRequest ends the presenter's use: it cancels all of the data source's
 * requests and clears both fields. After that, loadLoginQr does nothing.
 */
package com.brivetor.lib_common.presenter;

import com.brivetor.lib_common.bean.response.LoginQrResponse;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.datasource.UbpDataSource;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class LoginQrPresenter {

    private ResultCallback listener;
    private UbpDataSource service;

    public LoginQrPresenter(UbpDataSource dataSource, ResultCallback<LoginQrResponse> listener) {
        this.service = dataSource;
        this.listener = listener;
    }

    public void loadLoginQr(String SceneId) {
        if (service != null) {
            service.getWxUserInfo(SceneId, new DataCallback<LoginQrResponse>() {
                @Override
                public void onGetDataSuccess(LoginQrResponse LoginQrResponse) {
                    if (listener != null) {
                        listener.onSuccess(LoginQrResponse);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    listener.onFailed(msg);
                }
            });
        }

    }

    /**
     * Clearing the service after cancelling turns later loadLoginQr calls into no-ops. Clearing
     * the listener makes onGetDataSuccess drop any response that arrives late.
     */
    public void cancelRequest() {
        if (service != null) {
            service.cancelAllRequest();
        }
        listener = null;
        service = null;
    }

}
