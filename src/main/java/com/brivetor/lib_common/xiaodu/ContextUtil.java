package com.brivetor.lib_common.xiaodu;

import android.content.Context;

/**
 * Holds the application context for the voice module.
 */
public class ContextUtil {

    private static Context context;

    public static void setContext(Context context) {
        // The application context is kept rather than the caller's, so the static field never
        // holds an activity passed in.
        ContextUtil.context = context.getApplicationContext();
    }
}
