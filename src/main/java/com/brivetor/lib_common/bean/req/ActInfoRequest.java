/*
 * Carries a single public actCode string for a request body.
 */
package com.brivetor.lib_common.bean.req;

public class ActInfoRequest {

    public String actCode;


}
