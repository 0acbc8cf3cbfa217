/*
 * Static Android helpers that close cursors and provider clients while tolerating null, fetch an
 * IBinder by querying a content provider, and look up running processes to tell whether a pid or
 * process name belongs to a package. getBinderFromProvider closes its cursor and client through
 * closeQuietly and releaseQuietly. getProcessName and isCheckSelfApp build on getProcessInfo. The
 * lookups print and swallow exceptions, answering null or false instead of throwing.
 */
package com.alibaba.ailabs.ipc.utils;

import android.app.ActivityManager;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.ailabs.ipc.bean.BinderCursor;

import java.util.List;

final public class Utils {
    private static final String TAG = "Utils";

    /**
     * Exceptions from close are printed and dropped, so this can run in a finally block without
     * replacing the error already in flight.
     */
    public static void closeQuietly(Cursor item) {
        try {
            if (item != null) {
                item.close();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static IBinder getBinderFromProvider(Context context, String authority) {
        IBinder binder = null;
        Cursor cursor = null;
        ContentProviderClient cp = null;
        // Query the provider up to twice until it hands back a live binder.
        int tryTimes = 2;
        // The post-decrement runs the body with 2 and then with 1, so there are at most two
        // attempts.
        while (tryTimes-- > 0) {
            try {
                ContentResolver resolver = context.getContentResolver();
                Uri uri = Uri.parse("content://" + authority);
                cp = resolver.acquireUnstableContentProviderClient(uri);
                cursor = cp.query(uri, null, null, null, null);
                binder = BinderCursor.getBinder(cursor);

                // Only a non-null, live binder ends the loop early. Otherwise binder keeps its
                // last assigned value, which may be null or the binder from the first attempt.
                if (binder != null && binder.isBinderAlive()) {
                    break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                closeQuietly(cursor);
                releaseQuietly(cp);
            }
        }
        return binder;
    }

    /**
     * Scans the list for the first entry whose pid matches. Returns null when the list is null,
     * nothing matches or a throwable is caught.
     */
    public static ActivityManager.RunningAppProcessInfo getProcessInfo(Context context, int pid) {
        ActivityManager.RunningAppProcessInfo info = null;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();
            if (lists == null) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : lists) {
                if (appProcessInfo == null) {
                    continue;
                }
                if (appProcessInfo.pid == pid) {
                    info = appProcessInfo;
                    break;
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return info;
    }

    public static String getProcessName(Context context, int pid) {
        String processName = null;
        ActivityManager.RunningAppProcessInfo info = getProcessInfo(context,pid);
        if(info != null){
            processName = info.processName;
        }
        return processName;
    }

    /**
     * True when some running process has exactly processName and either its
     * importanceReasonComponent package or one of its pkgList entries equals pkgName.
     */
    public static boolean hasProcessName(Context context, String pkgName, String processName) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();
            if (lists == null) {
                return false;
            }

            boolean isTargetProcess = false;

            //check process name at first.
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : lists) {
                if (appProcessInfo == null) {
                    continue;
                }
                // TextUtils.equals treats two nulls as equal, so a null processName matches
                // entries whose name is null.
                if (!TextUtils.equals(processName, appProcessInfo.processName)) {
                    continue;
                }
                if (appProcessInfo.importanceReasonComponent != null
                        && (TextUtils.equals(appProcessInfo.importanceReasonComponent.getPackageName(), pkgName))) {
                    isTargetProcess = true;
                    break;
                }
                if (appProcessInfo.pkgList == null) {
                    continue;
                }
                // This break leaves only the package loop. The outer loop keeps scanning, but
                // isTargetProcess stays true, so the answer does not change.
                for (String pkg : appProcessInfo.pkgList) {
                    if (TextUtils.equals(pkg, pkgName)) {
                        isTargetProcess = true;
                        break;
                    }
                }
            }
            if (isTargetProcess) {
                return true;
            }

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return false;
    }

    /**
     * Checks whether the process with the given pid belongs to this app.
     */
    public static boolean isCheckSelfApp(Context context, int pid) {
        try {
            // The calling process itself is accepted at once, without asking ActivityManager.
            if (pid == android.os.Process.myPid()) {
                return true;
            }

            ActivityManager.RunningAppProcessInfo info = getProcessInfo(context, pid);
            if (info == null) {
                Log.e(TAG, "isCheckSelfApp no pid = " + pid);
                return false;
            }

            String pkgName = context.getPackageName();
            // These are the same package tests as in hasProcessName, made against this app's
            // package and without any process-name match.
            if (info.importanceReasonComponent != null &&
                    (TextUtils.equals(info.importanceReasonComponent.getPackageName(), pkgName))) {
                return true;
            }
            if (info.pkgList != null) {
                for (String pkg : info.pkgList) {
                    if (TextUtils.equals(pkg, pkgName)) {
                        return true;
                    }
                }
            }

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        // Reached both when nothing matches and after a caught exception, so a failed lookup
        // denies rather than allows.
        Log.e(TAG, "isCheckSelfApp forbidden  pid = " + pid);
        return false;
    }

    /**
     * check whether running in main thread or not.
     * @return if true is running in main thread.
     */
    public static boolean isMainThread() {
        return (Looper.getMainLooper() == Looper.myLooper());
    }

    public static void releaseQuietly(ContentProviderClient cp) {
        try {
            if (cp != null) {
                // ContentProviderClient.close() exists only from API 24, so older releases need
                // release().
                if (Build.VERSION.SDK_INT >= 24) {
                    cp.close();
                } else {
                    cp.release();
                }
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }
}
