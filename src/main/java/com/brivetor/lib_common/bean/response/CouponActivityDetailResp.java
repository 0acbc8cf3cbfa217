/*
 * Response listing coupon activities, with a total count, its own success flag and an untyped tag.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;

import java.util.List;

public class CouponActivityDetailResp extends Response {
    /**
     * total : 1
     * success : true
     * tag : null
     */

    public final static int ACTI_ONLINE = 0;
    public final static int ACTI_OFFLINE = 1;
    private List<CouponActivity> actis;
    private int total;
    private boolean success;
    /**
     * Typed Object, since the sample shows only null.
     */
    private Object tag;

    public List<CouponActivity> getActis() {
        return actis;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Overrides Response.isSuccess to return this class's success field, so the result follows
     * setSuccess instead of whatever the inherited method computes.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    public Object getTag() {
        return tag;
    }

    public void setActis(List<CouponActivity> actis) {
        this.actis = actis;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

}
