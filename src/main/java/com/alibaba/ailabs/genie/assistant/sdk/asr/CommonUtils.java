/*
 * Reports whether the calling app's process is in the foreground, either as a boolean or wrapped
 * in a Bundle under CommonData.KEY_IS_FOREGROUND.
 */
package com.alibaba.ailabs.genie.assistant.sdk.asr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class CommonUtils {

    public static boolean isForeground(Context context) {

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningProcess : procInfos) {
            // Only a process whose name equals the package name matches, so the app's main process
            // decides; if none matches, the result is false.
            if (runningProcess.processName.equals(context.getPackageName())) {
                // Any importance other than IMPORTANCE_FOREGROUND, such as visible or service,
                // counts as not foreground.
                return runningProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static Bundle isForegroundBundle(Context context) {
        // A null context yields a null Bundle rather than one holding false.
        if (null != context) {
            boolean isTopIsSelf = isForeground(context);
            Bundle bundle = new Bundle();
            bundle.putBoolean(CommonData.KEY_IS_FOREGROUND, isTopIsSelf);
            return bundle;
        }
        return null;
    }
}
