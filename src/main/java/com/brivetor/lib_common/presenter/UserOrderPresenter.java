/*
 * Gets a user's orders by user id through UbpDataSource.getUserOrder and passes the
 * UserOrderGetResponse to a ResultCallback. cancelRequest cancels only the data source's current
 * request and keeps both fields. This means loadUserOrder can still be called after cancelling.
 */
package com.brivetor.lib_common.presenter;

import com.dr.iptv.msg.res.tp.UserOrderGetResponse;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.datasource.UbpDataSource;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class UserOrderPresenter {
    private ResultCallback listener;
    private UbpDataSource service;

    public UserOrderPresenter(UbpDataSource dataSource, ResultCallback<UserOrderGetResponse> listener) {
        this.service = dataSource;
        this.listener = listener;
    }

    /**
     * The user id goes to the data source unchanged. A null service means no request and no
     * callback.
     */
    public void loadUserOrder(String userId) {
        if (service != null) {
            service.getUserOrder(userId, new DataCallback<UserOrderGetResponse>() {
                @Override
                public void onGetDataSuccess(UserOrderGetResponse response) {
                    // A success result is discarded if no listener was given.
                    if (listener != null) {
                        listener.onSuccess(response);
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
     * The service and listener are not cleared, so the presenter can send new requests afterwards.
     */
    public void cancelRequest() {
        if (service != null) {
            service.cancelCurrentRequest();
        }
    }

}
