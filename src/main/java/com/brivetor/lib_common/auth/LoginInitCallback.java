/*
 * Receives the login-init response, or null when the request failed.
 */
package com.brivetor.lib_common.auth;

import com.dr.iptv.msg.res.user.init.LoginInitResponse;

public interface LoginInitCallback {

    void onLoginInit(LoginInitResponse response);
}
