/*
 * Thin wrappers over android.util.Log. Debug and info output is gated by debugEnabled, while
 * warnings and errors always log. Errors and printed throwables are also forwarded to the optional
 * errorCallback.
 */
package app.util;

import android.util.Log;

import com.brivetor.lib_common.utils.UserIdUtils;

public final class LogUtils {

    public interface ErrorCallback {
        void onError(Throwable error);
    }

    /**
     * Optional sink set by callers; it stays null until assigned, and then error output is only
     * logged.
     */
    public static ErrorCallback errorCallback;

    public static void debug(String tag, String info) {
        if (debugEnabled) {
            Log.d(tag, info);
        }
    }

    public static void error(String tag, String info) {
        Log.e(tag, info);
        if (null != errorCallback) {
            // The forwarded Throwable carries the message plus the config and login user ids; it
            // is created here, so its stack points at this method.
            errorCallback.onError(new Throwable(info + "user id:" + UserIdUtils.getUserIdFromConfig() + "<==>" + UserIdUtils.getLoginUserId()));
        }
    }
    public static void info(String tag, String info) {
        if (debugEnabled) {
            Log.i(tag, info);
        }
    }

    public static void warn(String tag, String info) {
        Log.w(tag, info);
    }

    public static void printThrowable(final String tag, final Throwable throwable) {
        // A null tag appears as "[null]" in the message text, but Log.e still receives the
        // original tag.
        StringBuilder builder = new StringBuilder(null == tag ? "[null]" : tag);
        // The bracketed tokens wrap the message and each line number for the consumer of this log
        // line.
        builder.append("\n").append("[#ff00ff]").append(throwable.getLocalizedMessage()).append("[]");
        for (StackTraceElement traceElement : throwable.getStackTrace()) {
            builder.append("\n      ").append("[#fc2929]").append("at ")
                    .append(traceElement.getClassName()).append(".")
                    .append(traceElement.getMethodName())
                    .append(":[][#8493ff]").append(traceElement.getLineNumber()).append("[]");
        }
        Log.e(tag, builder.toString());
        if (null != errorCallback) {
            errorCallback.onError(throwable);
        }
    }

    /**
     * Off by default, so debug and info are silent until a caller enables them.
     */
    public static Boolean debugEnabled = false;

}
