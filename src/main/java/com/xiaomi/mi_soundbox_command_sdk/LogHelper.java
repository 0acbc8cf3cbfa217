/*
 * Thin wrappers over android.util.Log that log at info or error level under one fixed tag,
 * appending the calling process id to each message so output from several processes can be told
 * apart.
 */
package com.xiaomi.mi_soundbox_command_sdk;

import android.util.Log;

public class LogHelper {

    private static final String TAG = "MyService";

    public static void i(String message) {
        Log.i(TAG, message + ", process=" + android.os.Process.myPid());
    }

    public static void e(String message) {
        Log.e(TAG, message + ", process=" + android.os.Process.myPid());
    }

    public static void i(String message, Throwable throwable) {
        Log.i(TAG, message + ", process=" + android.os.Process.myPid(), throwable);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message + ", process=" + android.os.Process.myPid(), throwable);
    }
}
