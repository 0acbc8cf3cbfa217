package com.brivetor.lib_common.utils;

import android.os.Build;
import android.text.TextUtils;

import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.process.constant.ConstantValue;

import java.util.UUID;

/**
 * 用户id工具类：设备id、配置的用户id和登录的会员id
 */
public class UserIdUtils {

    /**
     * The device's own id: made once, then kept under CommonConfig.deviceIdKey, so it lasts across
     * launches.
     */
    public static String initUserId() {
        String deviceId = SpHelper.getString(CommonConfig.deviceIdKey, "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            SpHelper.setString(CommonConfig.deviceIdKey, deviceId);
        }
        return deviceId;
    }

    public static String getDeviceId() {
        return initUserId();
    }

    public static String getDeviceSerial() {
        return Build.SERIAL;
    }

    /**
     * The user id AppCommon.initPayConfig puts into ConstantValue; before that runs, the device id.
     */
    public static String getUserIdFromConfig() {
        if (TextUtils.isEmpty(ConstantValue.userId)) {
            return initUserId();
        }
        return ConstantValue.userId;
    }

    /**
     * Empty or null while nobody is logged in.
     */
    public static String getLoginUserId() {
        return UserManager.getMemberId();
    }

    /**
     * The member id when logged in, otherwise the configured user id.
     */
    public static String getUserId() {
        String memberId = getLoginUserId();
        if (TextUtils.isEmpty(memberId)) {
            return getUserIdFromConfig();
        }
        return memberId;
    }
}
