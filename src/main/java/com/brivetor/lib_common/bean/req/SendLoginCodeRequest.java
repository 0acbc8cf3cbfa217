package com.brivetor.lib_common.bean.req;

import com.brivetor.process.constant.ConstantValue;

/**
 * Request to send a login code; project is fixed from ConstantValue when the object is built.
 */
public class SendLoginCodeRequest {
//    phoneNumber	String	登录的手机号码	否
    String phoneNumber;
//    project	String	项目编码	是

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * There is no setter, so every request carries the constant project.
     */
    String project = ConstantValue.project;
}
