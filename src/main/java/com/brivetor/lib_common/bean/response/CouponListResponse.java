package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;

import java.util.List;

/**
 * The user's coupons under "list"; null when the user has none.
 */
public class CouponListResponse extends Response {
    private List<Coupon> list;

    /**
     * Callers treat null as an empty coupon list.
     */
    public List<Coupon> getList() {
        return list;
    }
}
