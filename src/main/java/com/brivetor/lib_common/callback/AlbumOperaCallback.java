/*
 * Listener for opera category data and paged album results, with one shared error path that
 * carries a message string.
 */
package com.brivetor.lib_common.callback;

import com.brivetor.lib_common.bean.BaseMvpPageResponse;
import com.brivetor.lib_common.bean.OperaCategoryResponse;
import com.brivetor.lib_common.bean.vo.AlbumVo;

public interface AlbumOperaCallback {

    void onOperaCategory(OperaCategoryResponse response);

    void onAlbumPage(BaseMvpPageResponse<AlbumVo> response);

    void onError(String msg);


}
