/*
 * Holds an app order code, an app package name and a sign string, each set and read through its
 * own setter and getter. All three start null, and nothing here computes the sign.
 */
package com.brivetor.lib_common.bean.req;

public class FunShionPayStatusReq {

    private String appOrderCode;
    private String appPkgName;
    private String sign;

    public String getAppOrderCode() {
        return appOrderCode;
    }

    public String getAppPkgName() {
        return appPkgName;
    }

    public String getSign() {
        return sign;
    }

    public void setAppOrderCode(String appOrderCode) {
        this.appOrderCode = appOrderCode;
    }

    public void setAppPkgName(String appPkgName) {
        this.appPkgName = appPkgName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
