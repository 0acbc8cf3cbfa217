/*
 * Contract the presenter drives: the collect list, the recommendation fallback, the delete result,
 * and the liveness check that guards every update.
 */
package com.brivetor.lib_common.ui.collect.contract;

import com.brivetor.lib_common.bean.AlbumListResponse;
import com.brivetor.lib_common.bean.response.ResListResponse;

public interface CollectView {

    void showCollects(ResListResponse resResponse);

    /**
     * 显示新的的专辑列表作为推荐
     */
    void showAlbums(AlbumListResponse albumList);


    void onDeleted(String resourceId[], int channelId);

    /**
     * view 是否存活
     */
    boolean isActive();
}
