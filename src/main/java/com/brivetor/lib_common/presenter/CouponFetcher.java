/*
 * Sends a code through UbpDataSource.sendLoginCode and relays the resulting Response, or the
 * failure message, to a ResultCallback.
 */
package com.brivetor.lib_common.presenter;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.datasource.UbpDataSource;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class CouponFetcher {

    private UbpDataSource dataSource;
    private ResultCallback callback;

    public CouponFetcher(UbpDataSource dataSource, ResultCallback<Response> callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    /**
     * Without a data source the call does nothing and no callback fires. A null callback is
     * tolerated only on success, because the failure path calls it directly.
     */
    public void fetchCoupon(String code) {
        if (dataSource != null) {
            dataSource.sendLoginCode(code, new DataCallback<Response>() {
                @Override
                public void onGetDataSuccess(Response response) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    callback.onFailed(msg);
                }
            });
        }

    }
}
