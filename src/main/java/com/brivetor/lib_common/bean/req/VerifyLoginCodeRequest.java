/*
 * Holds a login code and a phone number to be checked.
 */
package com.brivetor.lib_common.bean.req;

/**
 *  验证验证码
 */
public class VerifyLoginCodeRequest {


    /**
     * code : 753597
     * phone : phone
     */

    private String code;
    private String phoneNumber;

    public String getCode() {
        return code;
    }

    /**
     * Named getPhone and setPhone, yet these read and write the phoneNumber field.
     */
    public String getPhone() {
        return phoneNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phoneNumber = phone;
    }
}
