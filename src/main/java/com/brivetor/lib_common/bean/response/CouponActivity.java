/*
 * Groups coupons under one activity: its id, name and prefix, its start and end times, an active
 * flag, an untyped active-time value and the list of Coupon objects. Each field has a getter and
 * setter, and nothing is derived.
 */
package com.brivetor.lib_common.bean.response;

import java.util.List;

public class CouponActivity {
    /**
     * startTime : 1527215401821
     * endTime : 1527542399000
     * activeTime : null
     * list : [{"actiName":"videomate秒杀活动","couponId":"94363fbee3ba56f9e7b77e2ddf7184ee","couponCode":"268ac86dfc7356e0c8fb683580fecb5c","memberId":"","projectCode":"videomate_mjmd","type":1,"status":4,"day":1,"expireDate":1527902934195,"price":1,"overPrice":0,"validDays":1,"onceLimit":1,"couponName":"24小时会员券","actiId":"7","couponPrefix":"videomate"}]
     * actiId : 7
     * actiName : videomate秒杀活动
     * active : 0
     * couponPrefix : videomate
     */

    private long startTime;
    /**
     * A long, like startTime, since the sample's 13-digit times exceed the int maximum.
     */
    private long endTime;
    /**
     * Typed Object because the sample shows only null; callers must check the runtime type before
     * using a value.
     */
    private Object activeTime;
    private String actiId;
    private String actiName;
    /**
     * CouponActivityDetailResp declares ACTI_ONLINE as 0 and ACTI_OFFLINE as 1; the sample shows
     * 0.
     */
    private int active;
    private String couponPrefix;
    private List<Coupon> list;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public Object getActiveTime() {
        return activeTime;
    }

    public String getActiId() {
        return actiId;
    }

    public String getActiName() {
        return actiName;
    }

    public int getActive() {
        return active;
    }

    public String getCouponPrefix() {
        return couponPrefix;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * activity.
     */
    public List<Coupon> getList() {
        return list;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setActiveTime(Object activeTime) {
        this.activeTime = activeTime;
    }

    public void setActiId(String actiId) {
        this.actiId = actiId;
    }

    public void setActiName(String actiName) {
        this.actiName = actiName;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCouponPrefix(String couponPrefix) {
        this.couponPrefix = couponPrefix;
    }

    public void setList(List<Coupon> list) {
        this.list = list;
    }

}
