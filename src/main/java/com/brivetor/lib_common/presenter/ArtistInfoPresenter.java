/*
 * Artist album presenter that also fetches artist details. loadArtistInfo sends the request
 * straight to the loader, and the loader's answer arrives at onArtistInfo, which forwards it to
 * the attached view.
 */
package com.brivetor.lib_common.presenter;

import com.dr.iptv.msg.req.res.ArtistInfoRequest;
import com.dr.iptv.msg.res.res.ArtistInfoResponse;
import com.brivetor.lib_common.bean.ArtistAlbumListResponse;
import com.brivetor.lib_common.bean.req.ArtistInfoListRequest;
import com.brivetor.lib_common.callback.ArtistAlbumCallback;
import com.brivetor.lib_common.model.ArtistDetailLoader;
import com.brivetor.lib_common.model.ArtistInfoCallback;

import tv.prisazo.cn.libfocuslayout.mvp.BasePresenter;

public class ArtistInfoPresenter extends BasePresenter<ArtistDetailLoader, ArtistAlbumCallback, ArtistInfoListRequest, ArtistAlbumListResponse> implements ArtistInfoCallback {

    public ArtistInfoPresenter(ArtistDetailLoader loader) {
        super(loader);
    }

    /**
     * A view must be attached when the answer arrives; without one this fails on the null view.
     */
    @Override
    public void onArtistInfo(ArtistInfoResponse response) {
        view.onArtistInfo(response);
    }

    public void loadArtistInfo(ArtistInfoRequest request) {
        loader.loadArtistInfo(request);
    }
}
