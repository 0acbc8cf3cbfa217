/*
 * Fetches CDK records for a set of product ids through UbpDataSource and relays the outcome to a
 * ResultCallback.
 */
package com.brivetor.lib_common.presenter;

import com.dr.iptv.msg.res.product.CDKRecordResponse;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.datasource.UbpDataSource;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class CdkRecordFetcher {
    private UbpDataSource dataSource;
    private ResultCallback callback;

    public CdkRecordFetcher(UbpDataSource dataSource, ResultCallback<CDKRecordResponse> callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    /**
     * With no data source nothing is sent and the callback is never called. Success skips a null
     * callback, but failure calls the callback directly, so a callback must be supplied whenever a
     * failure is possible.
     */
    public void fetchCdkRecords(int[] productIds) {
        if (dataSource != null) {
            dataSource.getCdkRecords(productIds, new DataCallback<CDKRecordResponse>() {
                @Override
                public void onGetDataSuccess(CDKRecordResponse response) {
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
