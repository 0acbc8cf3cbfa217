/*
 * Loads the current user's collect list through a CollectDataSource and hands it to the
 * CollectView. When the response is not a success or has no items, it falls back to album
 * recommendations from RecommendLoader. It also deletes collects and reports the deleted ids back.
 * Every result reaches the view only while the view is still referenced and reports itself active,
 * so a callback that arrives after the screen has closed is dropped.
 */
package com.brivetor.lib_common.ui.collect;

import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.brivetor.lib_common.bean.AlbumListResponse;
import com.brivetor.lib_common.bean.response.ResListResponse;
import com.brivetor.lib_common.ui.album.RecommendLoader;
import com.brivetor.lib_common.ui.collect.contract.Callback;
import com.brivetor.lib_common.ui.collect.contract.CollectDataSource;
import com.brivetor.lib_common.ui.collect.contract.CollectView;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;

import java.lang.ref.WeakReference;

/**
 * 我的收藏 Presenter
 */
class CollectPresenter {
    /**
     * Held weakly so that a request still in flight does not keep the view reachable; each
     * callback checks get() for null again before using it.
     */
    private final WeakReference<CollectView> view;
    private final CollectDataSource dataSource;

    public CollectPresenter(CollectView view, CollectDataSource dataSource) {
        this.dataSource = dataSource;
        this.view = new WeakReference<>(view);
    }

    /**
     * Fallback path when there are no collects: asks for recommendations for the project and the
     * current user. A null result and an inactive view are both ignored.
     */
    private void loadAlbums() {
        RecommendLoader recommendLoader = new RecommendLoader();
        recommendLoader.loadAlbumRecommend(ConstantValue.project,
                UserIdUtils.getUserId(), new BeanResponseCallback<AlbumListResponse>(AlbumListResponse.class) {
                    @Override
                    public void onSuccess(AlbumListResponse resultBean) {
                        if (resultBean == null) {
                            return;
                        }

                        if (view.get() == null || !view.get().isActive()) {
                            return;
                        }

                        // 没有收藏，获取推荐数据
                        view.get().showAlbums(resultBean);
                    }
                });
    }


    /**
     * 收藏列表
     */
    public void loadCollects() {

        String userId = UserIdUtils.getUserId();
        // Passes 1 and 100 as the page and offset arguments, so the view only shows what this
        // single request returns.
        dataSource.fetchCollects(1, 100, userId, new Callback<ResListResponse>() {

            @Override
            public void onSuccess(ResListResponse resResponse) {
                // Falls back to recommendations when the code differs from code_success, or when
                // the list is null or empty; for example, a success code with zero items still
                // loads albums.
                if (resResponse.getCode() == ConstantCode.code_success && resResponse.getAlbpb().getDataList() != null
                    && resResponse.getAlbpb().getDataList().size() > 0) {
                    if (view.get() == null || !view.get().isActive()) {
                        return;
                    }
                    view.get().showCollects(resResponse);
                } else {
                    loadAlbums();
                }
            }

            @Override
            public void onError(ResListResponse response) {

            }
        });
    }

    /**
     * 删除收藏
     *
     * @param resourceIds 资源id
     * @param channelId   频道id
     */
    public void deleteCollects(final String[] resourceIds, final int channelId) {
        // Deletes under the current user id. On success the view receives the same ids and channel
        // that were passed in, so it can remove those entries itself.
        dataSource.deleteCollects(resourceIds, UserIdUtils.getUserId(), channelId,
            new Callback<StoreDelResponse>() {
                @Override
                public void onSuccess(StoreDelResponse response) {
                    if (view.get() == null || !view.get().isActive()) {
                        return;
                    }
                    view.get().onDeleted(resourceIds, channelId);
                }

                @Override
                public void onError(StoreDelResponse response) {

                }
            });
    }


}
