/*
 * Stores a coupon id and a member id; the constructor takes the member id first.
 */
package com.brivetor.lib_common.bean.req;

public class GetCouponReq{
    public String couponId;
    public String memberId;

    public GetCouponReq(String memberId,String couponId){
        this.couponId =couponId;
        this.memberId=memberId;
    }
}
