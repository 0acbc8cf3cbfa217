/*
 * Contract for membership order operations; each of the three queries returns nothing directly and
 * delivers its result through its own typed DataCallback, two of them take a partId, and release
 * is the cleanup call for an implementation.
 */
package com.brivetor.lib_common.model;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.bean.response.CancelContinueResponse;
import com.brivetor.lib_common.bean.response.MemberOrderResponse;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public interface MemberOrderApi {

    /**
     * 查询订购状态
     */
    void queryOrderStatus(DataCallback<Response> callback);

    /**
     * 查询包月状态
     */
    void queryMemberOrder(String partId, DataCallback<MemberOrderResponse> callback);


    /**
     * 取消连续包月
     */
    void cancelContinue(String partId, DataCallback<CancelContinueResponse> callback);


    /**
     * 清除资源
     */
    void release();
}
