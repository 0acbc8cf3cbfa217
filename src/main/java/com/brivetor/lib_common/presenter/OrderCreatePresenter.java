/*
 * Creates an order by passing the order type, product list and version to
 * UbpDataSource.unifiedOrder, then sends the OrderResponse to a ResultCallback. It has no cancel
 * method, so a pending request is left to the data source.
 */
package com.brivetor.lib_common.presenter;

import com.dr.iptv.msg.res.order.OrderResponse;
import com.dr.iptv.msg.vo.ProductListVo;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.datasource.UbpDataSource;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class OrderCreatePresenter {
    private ResultCallback listener;
    private UbpDataSource service;

    public OrderCreatePresenter(UbpDataSource dataSource, ResultCallback<OrderResponse> listener) {
        this.service = dataSource;
        this.listener = listener;
    }

    /**
     * Nothing is sent when the service is null, and the caller gets no callback in that case.
     */
    public void createOrder(int orderType, ProductListVo productListVo, int version) {
        if (service != null) {
            service.unifiedOrder(orderType, productListVo, version, new DataCallback<OrderResponse>() {
                @Override
                public void onGetDataSuccess(OrderResponse orderResponse) {
                    // A successful response is dropped if no listener was given.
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
