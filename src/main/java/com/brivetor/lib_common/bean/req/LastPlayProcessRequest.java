/*
 * Adds a resCode, set only by the constructor, to BaseRequest.
 */
package com.brivetor.lib_common.bean.req;

public class LastPlayProcessRequest extends BaseRequest{
    private String resCode;

    public LastPlayProcessRequest(String resCode) {
        this.resCode = resCode;
    }
}
