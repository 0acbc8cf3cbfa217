/*
 * Extends BaseRequest with actCode, code and source strings and an isPad flag, each with
 * accessors.
 */
package com.brivetor.lib_common.bean.req;

import com.brivetor.lib_common.common.CommonConfig;

public class LoginWXUserInfoRequest extends BaseRequest {

    private String actCode;
    private String code;
    private String source;
    private boolean isPad;
    /**
     * Copied from CommonConfig.payChannel when the object is created, so reassigning that value
     * later does not reach an existing request; no setter exists for it.
     */
    private String item = CommonConfig.payChannel;
    /**
     * Starts true, and no method here changes or reads it.
     */
    private boolean needMemberId = true;

    public String getActCode() {
        return actCode;
    }

    public String getCode() {
        return code;
    }

    public String getSource() {
        return source;
    }

    public boolean isPad() {
        return isPad;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPad(boolean pad) {
        isPad = pad;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
