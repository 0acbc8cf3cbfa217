/*
 * Runs search lookups for opera categories by keyword and for similar artists by id list, through
 * an OperaListDataSource, and reports to an ArtistOperaCallback. The artist lookup is paged with a
 * fixed size of 50. destroy cancels all of the data source's requests and clears both fields, so
 * later load calls send nothing. cancelRequest cancels only the current request and keeps the
 * presenter usable.
 */
package com.brivetor.lib_common.presenter;

import android.content.Context;

import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.brivetor.lib_common.bean.OperaCategoryResponse;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class SearchPresenter {
    private com.brivetor.lib_common.callback.ArtistOperaCallback listener;
    private com.brivetor.lib_common.datasource.OperaListDataSource service;

    public SearchPresenter(com.brivetor.lib_common.datasource.OperaListDataSource service, com.brivetor.lib_common.callback.ArtistOperaCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    /**
     * cancelAllRequest runs before the fields are cleared, because the service reference is needed
     * for the call. After this, both load methods see a null service and return.
     */
    public void destroy() {
        service.cancelAllRequest();
        this.listener = null;
        this.service = null;
    }

    public void loadOperaCategories(Context context, String keyword) {
        // This if has no braces but still guards the whole getOperaCategories call. The search
        // keyword is passed as the second argument.
        if (service != null)
            service.getOperaCategories(context, keyword, new DataCallback<OperaCategoryResponse>() {
                @Override
                public void onGetDataSuccess(OperaCategoryResponse OperaCategoryResponse) {
                    if (listener != null) {
                        listener.onOperaCategory(OperaCategoryResponse);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    listener.onError(msg);
                }
            });
    }

    public void loadArtistList(Context context, String[] artistIds, int page) {
        if (service != null) {
            // The page size of 50 is written here directly. It is separate from AlbumPresenter2's
            // pageSize field, so the two must be changed one by one.
            service.getSimilarArtists(context, artistIds, page, 50, new DataCallback<ArtistListResponse>() {
                @Override
                public void onGetDataSuccess(ArtistListResponse ArtistListPBResponse) {
                    if (listener != null) {
                        listener.onArtistList(ArtistListPBResponse);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // Both outcomes check the listener, so artist results arriving after destroy
                    // are dropped.
                    if (listener != null) {
                        listener.onError(msg);
                    }
                }
            });
        }

    }

    /**
     * Cancels only the current request, unlike destroy, so the presenter can still load
     * afterwards.
     */
    public void cancelRequest() {
        if (service != null) {
            service.cancelCurrentRequest();
        }
    }

}
