/*
 * Sends album requests to an OperaListDataSource and passes each asynchronous result on to a
 * callback. The service and listener are fixed at construction. Category and search results go to
 * the shared AlbumOperaCallback, while album-list results go to a callback given with each call.
 * Paged requests all use the page size set in the constructor. destroy asks the data source to
 * cancel its requests, and cancelRequest cancels only the current one.
 */
package com.brivetor.lib_common.presenter;

import android.content.Context;

import com.brivetor.lib_common.bean.OperaCategoryResponse;
import com.brivetor.lib_common.bean.SearchAlbumPageResponse;
import com.brivetor.lib_common.bean.response.AlbumListPBResponse;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class AlbumPresenter2 {
    private final com.brivetor.lib_common.callback.AlbumOperaCallback listener;
    private final com.brivetor.lib_common.datasource.OperaListDataSource service;
    /**
     * Page size used by both paged requests, set once to 50 in the constructor, so changing it
     * affects searchAlbums and getTagAlbums together.
     */
    private final int pageSize;

    public AlbumPresenter2(com.brivetor.lib_common.datasource.OperaListDataSource service, com.brivetor.lib_common.callback.AlbumOperaCallback listener) {
        this.service = service;
        this.listener = listener;
        pageSize = 50;
    }

    public void destroy() {
        service.cancelRequests();
    }

    /**
     * 加载剧种分类
     */
    public void loadOperaCategories(Context context, String aId) {
        // The response is passed to the listener without a null check, and any failure message
        // goes to the listener's onError.
        service.getOperaCategories(context, aId, new DataCallback<OperaCategoryResponse>() {
            @Override
            public void onGetDataSuccess(OperaCategoryResponse OperaCategoryResponse) {
                listener.onOperaCategory(OperaCategoryResponse);
            }

            @Override
            public void onFailed(String message) {
                listener.onError(message);
            }
        });
    }

    /**
     * 分页查询剧目
     */
    public void loadSearchAlbums(Context context, String aId,int page) {
        // searchAlbums takes the callback before the id, page and page size, unlike the other
        // data-source calls here.
        service.searchAlbums(context, new DataCallback<SearchAlbumPageResponse>() {
            @Override
            public void onGetDataSuccess(SearchAlbumPageResponse response) {
                listener.onAlbumPage(response);
            }

            @Override
            public void onFailed(String message) {
                listener.onError(message);
            }
        }, aId,page,pageSize);

    }

    /**
     * 加载剧目
     */
    public void loadAlbumList(Context context, String cId,int pageNum, final com.brivetor.lib_common.callback.AlbumListPBCallback callback) {
        // The callback comes with each call and may be null, so different screens can take album
        // lists without replacing the shared listener.
        service.getTagAlbums(context, cId,pageNum, pageSize, new DataCallback<AlbumListPBResponse>() {
            @Override
            public void onGetDataSuccess(AlbumListPBResponse AlbumListPBResponse) {
                // A null response is dropped silently, so the caller gets neither onAlbumListPB
                // nor onError for it.
                if (callback != null && AlbumListPBResponse!=null) {
                    callback.onAlbumListPB(AlbumListPBResponse);
                }
            }

            @Override
            public void onFailed(String message) {
                if (callback != null) {
                    callback.onError(message);
                }
            }
        });
    }

    public void cancelRequest() {
        if (service != null) {
            service.cancelCurrentRequest();
        }
    }

}
