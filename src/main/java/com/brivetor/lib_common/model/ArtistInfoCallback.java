/*
 * Listener for ArtistDetailLoader that receives the album list through the inherited DataCallback
 * methods and artist details through onArtistInfo, delivered on the main thread.
 */
package com.brivetor.lib_common.model;

import com.dr.iptv.msg.res.res.ArtistInfoResponse;
import com.brivetor.lib_common.bean.ArtistAlbumListResponse;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public interface ArtistInfoCallback extends DataCallback<ArtistAlbumListResponse> {

    /**
     * 艺人信息回调
     *
     * @param response 艺人信息
     */
    void onArtistInfo(ArtistInfoResponse response);
}
