/*
 * Pairs a member id with a phone number for binding; both fields are public and also have getters
 * and setters.
 */
package com.brivetor.lib_common.bean.req;

/**
 * 绑定手机号请求参数
 */
public class UpdateMemberPhoneRequest {

    public String getMemberId() {
        return memberId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String memberId;
    public String phoneNumber;
}
