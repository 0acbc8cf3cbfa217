/*
 * Contract UnifyPayHelper fulfils: request login authorization, and set up user and province ids.
 */
package com.brivetor.lib_common.auth;

public interface LoginPayService {

    void getAuth(LoginInitCallback callback);

    void initPayAndGetUserInfo(UserInfoCallback callback);

}
