/*
 * Pays an existing order by id through UbpDataSource.payOrder and reports the OrderResponse to a
 * ResultCallback. The data source and listener stay set for the life of the presenter, with no
 * cancel method.
 */
package com.brivetor.lib_common.presenter;

import com.dr.iptv.msg.res.order.OrderResponse;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.datasource.UbpDataSource;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class OrderPresenter {
    private ResultCallback listener;
    private UbpDataSource service;

    public OrderPresenter(UbpDataSource dataSource, ResultCallback<OrderResponse> listener) {
        this.service = dataSource;
        this.listener = listener;
    }

    /**
     * The order id is passed through unchecked. A null service means no request and no callback.
     */
    public void loadOrder(String orderId) {
        if (service != null) {
            service.payOrder(orderId, new DataCallback<OrderResponse>() {
                @Override
                public void onGetDataSuccess(OrderResponse orderResponse) {
                    // A success result with no listener is discarded.
                    if (listener != null) {
                        listener.onSuccess(orderResponse);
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
