/*
 * Declares a package-private presenter that ties a LastPlayLoader to a view of
 * ResLastPlayProcessResponse through BasePresenter. It is concrete and implements DataCallback, so
 * both the request handling and the callback methods come from BasePresenter.
 */
package com.brivetor.lib_common.presenter;

import com.brivetor.lib_common.bean.ResLastPlayProcessResponse;
import com.brivetor.lib_common.bean.req.LastPlayResRequest;
import com.brivetor.lib_common.model.LastPlayLoader;

import tv.prisazo.cn.libfocuslayout.mvp.BasePresenter;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.mvp.DataView;

class LastPlayPresenter extends BasePresenter<LastPlayLoader, DataView<ResLastPlayProcessResponse>, LastPlayResRequest, ResLastPlayProcessResponse> implements DataCallback<ResLastPlayProcessResponse> {
    /**
     * The loader is handed straight to BasePresenter, and this class keeps no state of its own.
     */
    public LastPlayPresenter(LastPlayLoader loader) {
        super(loader);
    }
}
