/*
 * Receives an album list response, or an error message string.
 */
package com.brivetor.lib_common.callback;

import com.brivetor.lib_common.bean.response.AlbumListPBResponse;

public interface AlbumListPBCallback {

    void onAlbumListPB(AlbumListPBResponse response);

    void onError(String msg);
}
