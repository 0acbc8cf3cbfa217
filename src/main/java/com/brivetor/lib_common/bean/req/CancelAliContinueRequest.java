/*
 * Declares no fields; its constructor takes a user id and a member id.
 */
package com.brivetor.lib_common.bean.req;

public class CancelAliContinueRequest {

    public CancelAliContinueRequest(String userId, String memberId) {
    }


}
