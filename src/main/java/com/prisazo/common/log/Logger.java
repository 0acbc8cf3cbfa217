/*
 * Writes debug-level messages to the Android log under the given tag.
 */
package com.prisazo.common.log;

import android.util.Log;

/**
 * Debug log.
 */
public class Logger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
