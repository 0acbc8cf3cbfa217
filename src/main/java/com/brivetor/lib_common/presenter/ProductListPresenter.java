/*
 * Loads the product list through UbpDataSource.getProductList and passes it to a ResultCallback.
 * cancelRequest cancels only the data source's current request and keeps both fields. Because of
 * that, loadProductList can be called again afterwards.
 */
package com.brivetor.lib_common.presenter;

import com.dr.iptv.msg.res.product.ProductListResponse;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.datasource.UbpDataSource;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class ProductListPresenter {
    private ResultCallback listener;
    private UbpDataSource service;

    public ProductListPresenter(UbpDataSource dataSource, ResultCallback<ProductListResponse> listener) {
        this.service = dataSource;
        this.listener = listener;
    }

    /**
     * The request takes no arguments. It is skipped, with no callback, when the service is null.
     */
    public void loadProductList() {
        if (service != null) {
            service.getProductList(new DataCallback<ProductListResponse>() {
                @Override
                public void onGetDataSuccess(ProductListResponse response) {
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
     * Both references are kept, so the presenter stays usable after cancelling.
     */
    public void cancelRequest() {
        if (service != null) {
            service.cancelCurrentRequest();
        }
    }

}
