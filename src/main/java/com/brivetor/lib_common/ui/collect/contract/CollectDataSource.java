/*
 * Source for fetching and deleting a user's collected resources; each call reports its result
 * asynchronously through a Callback.
 */
package com.brivetor.lib_common.ui.collect.contract;

import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.brivetor.lib_common.bean.response.ResListResponse;

public interface CollectDataSource {

    void fetchCollects(int page, int offset, String userId, Callback<ResListResponse> callback);

    void deleteCollects(String resourceId[], String userId, int channelId, Callback<StoreDelResponse> callback);
}
