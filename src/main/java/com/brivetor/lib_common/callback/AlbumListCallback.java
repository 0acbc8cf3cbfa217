/*
 * Page callback for album resource lists that also receives jump labels, which arrive before each
 * page's data.
 */
package com.brivetor.lib_common.callback;

import com.brivetor.lib_common.bean.AlbumPageInfo;
import com.dr.iptv.msg.res.album.AlbumResListResponse;

import java.util.List;

import tv.prisazo.cn.libfocuslayout.mvp.PageCallback;

public interface AlbumListCallback extends PageCallback<AlbumResListResponse> {
    void onAlbumPagesLoaded(List<AlbumPageInfo> pages);
}
