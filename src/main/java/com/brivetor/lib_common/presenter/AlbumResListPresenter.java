/*
 * Binds the album resource list loader, the page callback view, and the request and response types
 * to BasePresenter, adding nothing beyond its constructor; AlbumPresenter wraps its view to build
 * the labels.
 */
package com.brivetor.lib_common.presenter;

import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.brivetor.lib_common.bean.req.AlbumResListRequest;
import com.brivetor.lib_common.model.AlbumResListLoader;

import tv.prisazo.cn.libfocuslayout.mvp.BasePresenter;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.mvp.PageCallback;

public class AlbumResListPresenter extends BasePresenter<AlbumResListLoader, PageCallback<AlbumResListResponse>, AlbumResListRequest, AlbumResListResponse> implements DataCallback<AlbumResListResponse> {

    public AlbumResListPresenter(AlbumResListLoader loader) {
        super(loader);
    }
}
