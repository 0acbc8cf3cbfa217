/*
 * Makes the two favourites requests and maps their replies onto Callback. The fetch passes every
 * reply to onSuccess unchecked. The delete splits on the response code and passes a refused reply
 * to onError. Both requests send the user id and the project constant, and both take their paths
 * from ConstantArg with an empty argument.
 */
package com.brivetor.lib_common.ui.collect;

import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.brivetor.lib_common.bean.response.ResListResponse;
import com.brivetor.lib_common.ui.collect.contract.Callback;
import com.brivetor.lib_common.ui.collect.contract.CollectDataSource;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

/**
 * Favourites on the server: user/store/get/reslist and user/store/del/res. The channel id is the
 * resource type (5 for albums). A network failure reports onError(null).
 */
class CollectDataSourceImpl implements CollectDataSource {

    @Override
    public void fetchCollects(int page, int offset, String userId, final Callback<ResListResponse> callback) {
        StoreResListRequest request = new StoreResListRequest();
        // page is sent as the current page and offset as the page size; for example, page 1 with
        // offset 20 asks for the first 20 items.
        request.setCur(page);
        request.setPageSize(offset);
        // The fetch always asks for type 5 whatever the caller wants, while delete uses the
        // channelId it is given.
        request.setResType(5);
        request.setUserId(userId);
        request.setProject(ConstantValue.project);
        HttpUtil.post(ConstantArg.getInstant().store_get_reslist(""), request, new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
            @Override
            public void onSuccess(ResListResponse response) {
                // No code check here, so a reply carrying an error code still reaches onSuccess.
                callback.onSuccess(response);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                // null marks a network failure, unlike a server refusal on delete, where the reply
                // itself is passed.
                callback.onError(null);
            }
        });
    }

    @Override
    public void deleteCollects(String[] resourceId, String userId, int channelId, final Callback<StoreDelResponse> callback) {
        StoreDelRequest request = new StoreDelRequest();
        request.setCodes(resourceId);
        request.setUserId(userId);
        request.setResType(channelId);
        request.setProject(ConstantValue.project);
        HttpUtil.post(ConstantArg.getInstant().store_del_res(""), request, new BeanResponseCallback<StoreDelResponse>(StoreDelResponse.class) {
            @Override
            public void onSuccess(StoreDelResponse response) {
                if (response.getCode() == ConstantCode.code_success) {
                    callback.onSuccess(response);
                } else {
                    // The caller receives the refused reply and can read its code and text.
                    callback.onError(response);
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                callback.onError(null);
            }
        });
    }
}
