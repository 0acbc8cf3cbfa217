/*
 * Receives the user id and province id once the helper has set them.
 */
package com.brivetor.lib_common.auth;

public interface UserInfoCallback {

    void onUserAndProvince(String userId, String provinceId);
}
