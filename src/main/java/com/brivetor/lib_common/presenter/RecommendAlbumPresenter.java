/*
 * Declares a package-private presenter that ties a RecommendAlbumLoader to a view of
 * RecommendAlbumListResponse through BasePresenter, with SplendidAlbumRequest as its request type.
 * Because it is concrete and implements DataCallback, the callback methods come from
 * BasePresenter.
 */
package com.brivetor.lib_common.presenter;

import com.brivetor.lib_common.bean.RecommendAlbumListResponse;
import com.brivetor.lib_common.bean.req.SplendidAlbumRequest;
import com.brivetor.lib_common.model.RecommendAlbumLoader;

import tv.prisazo.cn.libfocuslayout.mvp.BasePresenter;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.mvp.DataView;

class RecommendAlbumPresenter extends BasePresenter<RecommendAlbumLoader, DataView<RecommendAlbumListResponse>, SplendidAlbumRequest, RecommendAlbumListResponse> implements DataCallback<RecommendAlbumListResponse> {
    /**
     * The loader goes straight to BasePresenter, and no other state is kept here.
     */
    public RecommendAlbumPresenter(RecommendAlbumLoader loader) {
        super(loader);
    }
}
