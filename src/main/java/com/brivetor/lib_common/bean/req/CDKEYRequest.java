/*
 * Bundles a member id and a coupon code with the project, which is copied from
 * ConstantValue.project when each instance is created.
 */
package com.brivetor.lib_common.bean.req;

import com.brivetor.process.constant.ConstantValue;

public class CDKEYRequest {

    public String couponCode;
    public String memberId;
    public String project = ConstantValue.project;

    /**
     * Takes memberId first, then couponCode.
     */
    public CDKEYRequest(String memberId, String couponCode) {
        this.couponCode = couponCode;
        this.memberId = memberId;
    }
}
