/*
 * Writes to Android Log at info, error or debug level, and the static enabled flag switches all of
 * them off together. The single-argument methods build their tag from the class, method and line
 * of the code that called them.
 */
package com.brivetor.library_player.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 播放器日志打印
 */
public class PlayerLog {
    public static boolean enabled = true;

    private static String buildTag() {
        StackTraceElement[] elements = new Throwable().getStackTrace();
        // Index 0 is buildTag and index 1 is the logging method, so index 2 is that method's
        // caller; buildTag must therefore be called directly from a public logging method.
        StackTraceElement element = elements[2];
        String fullClassName = element.getClassName();
        String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
        String methodName = element.getMethodName();
        int lineNumber = element.getLineNumber();
        String tag = String.format("%s.%s(L:%d)", className, methodName, lineNumber);
        if (!TextUtils.isEmpty("[LYH_LOG]")) {
            tag = "[LYH_LOG]:" + tag;
        }
        return tag;
    }

    public static void logInfo(String msg) {
        if (!enabled) {
            return;
        }
        String tag = buildTag();
        Log.i(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.i(tag, msg);
    }

    public static void logError(String msg) {
        if (!enabled) {
            return;
        }
        String tag = buildTag();
        Log.e(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.d(tag, msg);
    }

}
