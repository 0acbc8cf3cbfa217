package com.brivetor.lib_common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.brivetor.lib_common.application.AppCommon;

import java.util.List;

/**
 * 设备、版本与渠道信息
 */
public class DeviceUtils {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The application's manifest meta-data; null when it has none.
     */
    private static Bundle getMetaData(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return info.getLongVersionCode();
        }
        return info.versionCode;
    }

    /**
     * The channel's own version name, from the manifest meta-data "CHANNEL_VERSION_NAME"; empty
     * when the build ships none.
     */
    public static String getChannelName(Context context) {
        Bundle metaData = getMetaData(context);
        if (metaData == null || metaData.get("CHANNEL_VERSION_NAME") == null) {
            return "";
        }
        // aapt stores a numeric-looking value such as 2.1 as a number, so it is read as an Object.
        return String.valueOf(metaData.get("CHANNEL_VERSION_NAME"));
    }

    /**
     * The channel's own version code, from the manifest meta-data "CHANNEL_VERSION_CODE"; 0 when
     * the build ships none.
     */
    public static int getChannelVersion(Context context) {
        Bundle metaData = getMetaData(context);
        if (metaData == null) {
            return 0;
        }
        return metaData.getInt("CHANNEL_VERSION_CODE", 0);
    }

    /**
     * Null when the current process is not among the running processes.
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    public static String getSystemInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /**
     * True for a debuggable build of the app.
     */
    public static boolean isDebug() {
        return (AppCommon.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
