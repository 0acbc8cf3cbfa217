/*
 * Listener for opera categories and artist lists, each delivered separately, plus an error path
 * that carries a message.
 */
package com.brivetor.lib_common.callback;

import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.brivetor.lib_common.bean.OperaCategoryResponse;

public interface ArtistOperaCallback {
    void onOperaCategory(OperaCategoryResponse response);

    void onArtistList(ArtistListResponse response);

    void onError(String msg);
}
