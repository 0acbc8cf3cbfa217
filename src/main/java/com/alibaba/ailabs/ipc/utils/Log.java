/*
 * Wraps android.util.Log under the single tag IPCRouter and drops a call when its level flag is
 * off. Each message gets the caller's label and the current thread id as a prefix, e.g.
 * "(Utils)->(12)->text". setEnableDebug is the one switch that changes several level flags at
 * once, and it sets IS_ONLINE along with them.
 */
package com.alibaba.ailabs.ipc.utils;

/**
 * Log tool to open or close the logs.
 */
public class Log {
    private static final String LOG_HEAD = "IPCRouter";

    /**
     * Public and writable, so setting it directly turns debug output on or off without touching
     * info, error or IS_ONLINE.
     */
    public static boolean ENABLE_DEBUG = true;
    private static boolean ENABLE_INFO = true;
    private static boolean ENABLE_ERROR = true;

    public static void d(String klass, String msg) {
        if (ENABLE_DEBUG) {
            android.util.Log.d(LOG_HEAD, "(" + klass + ")->("
                    + Thread.currentThread().getId() + ")->" + msg);
        }
    }

    public static void e(String klass, String msg) {
        if (ENABLE_ERROR) {
            android.util.Log.e(LOG_HEAD, "(" + klass + ")->("
                    + Thread.currentThread().getId() + ")->" + msg);
        }
    }

    public static void i(String klass, String msg) {
        if (ENABLE_INFO) {
            android.util.Log.i(LOG_HEAD, "(" + klass + ")->("
                    + Thread.currentThread().getId() + ")->" + msg);
        }
    }

    private static boolean IS_ONLINE = true;

    public static boolean isOnline() {
        return IS_ONLINE;
    }

    public static void setEnableDebug(boolean enableDebug) {
        // IS_ONLINE always ends as the inverse of the argument, and errors stay enabled in both
        // branches.
        IS_ONLINE = !enableDebug;
        if (enableDebug) {
            ENABLE_ERROR = ENABLE_DEBUG = ENABLE_INFO = true;
        } else {
            ENABLE_DEBUG = ENABLE_INFO = false;
            ENABLE_ERROR = true;
        }
    }

    public static void d(String klass, String msg, Throwable throwable) {
        if (ENABLE_DEBUG) {
            android.util.Log.d(LOG_HEAD, "(" + klass + ")->("
                    + Thread.currentThread().getId() + ")->" + msg, throwable);
        }
    }

    public static void e(String klass, String msg, Throwable throwable) {
        if (ENABLE_ERROR) {
            android.util.Log.e(LOG_HEAD, "(" + klass + ")->("
                    + Thread.currentThread().getId() + ")->" + msg, throwable);
        }
    }
}
