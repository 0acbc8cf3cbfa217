/*
 * Gives static access to the logged-in user's data. It parses a UserInfo from the "MemberConfig"
 * JSON preference and caches it with the member ID and user name. The member ID and token fall
 * back to MemberDelegate's MemberInfo when the user record lacks them. A user counts as logged in
 * when a member ID is found. Each save writes the JSON to two keys and clears the caches, so the
 * next read parses again.
 */
package com.brivetor.lib_common.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.bean.UserInfo;
import com.brivetor.lib_common.helper.DataMerger;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_member.bean.MemberInfo;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.process.constant.ConstantValue;

public class UserManager {

    /**
     * Filled lazily by the getters and cleared on every save and logout.
     */
    private static UserInfo cachedUserInfo;
    private static String cachedUserName, cachedMemberId;

    private static void clearCache() {
        cachedMemberId = cachedUserName = null;
        cachedUserInfo = null;
    }

    private static void clearSession() {
        clearCache();
        MemberDelegate.cleanMemberInfo();
    }

    /**
     * Tries the cached value, then the user record, then MemberDelegate. A non-empty result stays
     * cached until clearCache runs.
     */
    public static String getMemberId() {
        if (TextUtils.isEmpty(cachedMemberId)) {
            cachedMemberId = getUserInfo().memberId;
        }
        if (TextUtils.isEmpty(cachedMemberId)) {
            MemberInfo memberInfo = MemberDelegate.getMemberInfo();
            if (!TextUtils.isEmpty(memberInfo.memberId)) {
                cachedMemberId = memberInfo.memberId;
            }
        }
        return cachedMemberId;
    }

    /**
     * Never returns null. If nothing is stored or parsing yields null, an empty UserInfo is
     * cached.
     */
    public static UserInfo getUserInfo() {
        if (cachedUserInfo == null) {
            String strUser = SpHelper.getString(
                    "MemberConfig",
                    ""
            );

            Log.e("UserConfig","strUser loaded: "+!TextUtils.isEmpty(strUser));
            if (!TextUtils.isEmpty(strUser)) {
                cachedUserInfo = new Gson().fromJson(strUser, UserInfo.class);
            }
            if (cachedUserInfo == null) {
                cachedUserInfo = new UserInfo();
            }
        }
        return cachedUserInfo;
    }

    public static String getUserName() {
        if (TextUtils.isEmpty(cachedUserName))
            cachedUserName = getUserInfo().userName;
        return cachedUserName;
    }

    /**
     * Not cached, so it is re-read each time, falling back to the member record when the user
     * token is empty.
     */
    public static String getUserToken() {
        String tmpToken = getUserInfo().userToken;
        if (TextUtils.isEmpty(tmpToken)) {
            MemberInfo memberInfo = MemberDelegate.getMemberInfo();
            if (!TextUtils.isEmpty(memberInfo.userToken)) {
                tmpToken = memberInfo.userToken;
            }
        }
        return tmpToken;
    }

    //0：未登录，1：已登录非VIP，2：VIP
    public static int getVipLevel() {
        if (!isLogin()) {
            return 0;
        }
        return getUserInfo().isVIP() ? 2 : 1;
    }

    public static boolean isLogin() {
        String memberId = getMemberId();

        return !TextUtils.isEmpty(memberId);
    }

    public static boolean isNodeCodeEmpty() {
        return "".equals(ConstantValue.nodeCode);
    }

    public static boolean isVipLogin() {
        return getUserInfo().isVIP() && isLogin();
    }

    /**
     * The order matters: refreshAuth reads the user ID before clearSession wipes the cached and
     * member data.
     */
    public static void logout(@NonNull Context context) {
        refreshAuth(context);
        clearSession();
    }

    /**
     * A null argument is ignored. The cache is cleared before writing so later reads pick up the
     * saved JSON. "LastMemberConfig" keeps a copy of the same value.
     */
    public static void saveUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        clearCache();
        SpHelper.setString(
                "MemberConfig",
                new Gson().toJson(userInfo)
        );
        SpHelper.setString("LastMemberConfig",new Gson().toJson(userInfo));
    }

    public static void setAuthState(boolean z) {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null)
            userInfo = new UserInfo();
        // Stored as 1 for true and 0 for false.
        userInfo.setAuth(z ? 1 : 0);
        saveUserInfo(userInfo);
    }

    public static void setPhoneNumber(String phoneNumber) {
        UserInfo userInfo = getUserInfo();
        userInfo.phoneNumber = phoneNumber;
        saveUserInfo(userInfo);
    }

    /**
     * Calls DataMerger.deleteHistory for the current config user ID, with null as the third
     * argument.
     */
    public static void refreshAuth(@NonNull Context context) {
        String userId = UserIdUtils.getUserIdFromConfig();
        DataMerger.getInstance().deleteHistory(context,userId, null);
    }

    /**
     * Saving clears the cached member ID, so isLogin reflects the new value straight away.
     */
    public static void setMemberId(String memberId) {
        UserInfo userInfo = getUserInfo();
        userInfo.setMemberId(memberId);
        saveUserInfo(userInfo);
    }
}
