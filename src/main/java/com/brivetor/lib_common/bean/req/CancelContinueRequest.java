/*
 * Carries memberId and projectCode in public fields; only memberId has accessor methods.
 */
package com.brivetor.lib_common.bean.req;

public class CancelContinueRequest {
    public String memberId;
    public String projectCode;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
