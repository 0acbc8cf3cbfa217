/*
 * Fetches the default sales information through UbpDataSource.getSalesInfoDefault and reports it
 * to a ResultCallback. It has no cancel method. The service and listener are kept for the
 * presenter's whole life.
 */
package com.brivetor.lib_common.presenter;

import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.datasource.UbpDataSource;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class ProductSalesPresenter {
    private ResultCallback listener;
    private UbpDataSource service;

    public ProductSalesPresenter(UbpDataSource dataSource, ResultCallback<ProductSalesInfoGetResponse> listener) {
        this.service = dataSource;
        this.listener = listener;
    }

    /**
     * Nothing happens when the service is null, and the listener is not told.
     */
    public void loadProductSalesInfo() {
        if (service != null) {
            service.getSalesInfoDefault(new DataCallback<ProductSalesInfoGetResponse>() {
                @Override
                public void onGetDataSuccess(ProductSalesInfoGetResponse response) {
                    // A successful response is dropped when no listener was supplied.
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
}
