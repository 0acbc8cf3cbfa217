/*
 * Binds the artist search loader, the page callback view, and the request and response types to
 * BasePresenter, with no behaviour of its own beyond the constructor.
 */
package com.brivetor.lib_common.presenter;

import com.brivetor.lib_common.bean.ArtistSearchResponse;
import com.brivetor.lib_common.bean.req.ArtistListRequest;
import com.brivetor.lib_common.model.ArtistSearchLoader;

import tv.prisazo.cn.libfocuslayout.mvp.BasePresenter;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.mvp.PageCallback;

public class ArtistSearchPresenter extends BasePresenter<ArtistSearchLoader, PageCallback<ArtistSearchResponse>, ArtistListRequest, ArtistSearchResponse> implements DataCallback<ArtistSearchResponse>{

    public ArtistSearchPresenter(ArtistSearchLoader loader) {
        super(loader);
    }


}
