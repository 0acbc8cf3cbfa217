/*
 * Reads and writes boolean, string and long values in one private SharedPreferences file shared by
 * every method. Writes use apply(), which updates the in-memory values at once and saves to disk
 * in the background. Reads return the supplied default when the key is missing.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefUtils {
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "lyh_config", Context.MODE_PRIVATE);
        // Falls back to the default if no preferences object is returned.
        if (sharedPreferences == null) return defaultValue;
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "lyh_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "lyh_config", Context.MODE_PRIVATE);
        if (sharedPreferences == null) return defaultValue;
        return sharedPreferences.getString(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "lyh_config", Context.MODE_PRIVATE);
        if (sharedPreferences == null) return defaultValue;
        return sharedPreferences.getLong(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {

        // A null context makes the write a no-op.
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "lyh_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putLong(Context context, String key, long value) {

        // As with putString, a null context skips the write.
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "lyh_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
