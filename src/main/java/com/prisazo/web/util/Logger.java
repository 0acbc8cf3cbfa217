package com.prisazo.web.util;

import android.util.Log;

/**
 * Debug log of the web module.
 */
public class Logger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
