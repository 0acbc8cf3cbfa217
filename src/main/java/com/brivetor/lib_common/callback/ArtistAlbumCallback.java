/*
 * Page callback for artist album lists that also receives artist info; ArtistInfoPresenter
 * forwards that info here.
 */
package com.brivetor.lib_common.callback;

import com.dr.iptv.msg.res.res.ArtistInfoResponse;
import com.brivetor.lib_common.bean.ArtistAlbumListResponse;

import tv.prisazo.cn.libfocuslayout.mvp.PageCallback;

public interface ArtistAlbumCallback extends PageCallback<ArtistAlbumListResponse> {

    void onArtistInfo(ArtistInfoResponse response);
}
