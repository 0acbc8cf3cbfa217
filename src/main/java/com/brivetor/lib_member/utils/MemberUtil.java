package com.brivetor.lib_member.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 会员模块工具类
 */
public class MemberUtil {

    /**
     * The build's channel, "channel_item", from the manifest meta-data "CHANNEL"; empty when the
     * build ships none.
     */
    public static String getChannelName(Context context) {
        // A missing package or missing meta-data gives an empty string, never null.
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData == null || metaData.get("CHANNEL") == null) {
                return "";
            }
            // String.valueOf turns a numeric CHANNEL, which the Bundle holds as a number, into its
            // digits.
            return String.valueOf(metaData.get("CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
