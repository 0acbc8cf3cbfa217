/*
 * Wraps posting, delaying and cancelling messages on an Android Handler, and does nothing when the
 * handler is null.
 */
package com.brivetor.lib_common.utils;

import android.os.Handler;

public class HandlerUtils {
    public static void sendMessage(Handler handler, int what, int arg1, int arg2) {
        if (handler == null) return;
        // sendToTarget queues the obtained message on the handler that created it.
        handler.obtainMessage(what, arg1, arg2).sendToTarget();
    }

    public static void sendDelayedMessage(Handler handler, int what, long delay) {
        if (handler == null) return;
        handler.sendEmptyMessageDelayed(what, delay);
    }


    public static void removeMessages(Handler handler, int what) {
        if (handler == null) return;
        handler.removeMessages(what);
    }
}
