/*
 * Reads and writes typed settings through the content provider addressed by SpConfig.baseUri,
 * instead of touching a preferences file directly. init must run first with the Application. Every
 * method calls checkInitialized and throws IllegalStateException until then. Each key maps to the
 * URI baseUri/type/key, where type is string, boolean or int. Writes send an update carrying the
 * column "value". Reads take the value as the text returned by getType and convert it, falling
 * back to the default when that text is null or "null".
 */
package com.brivetor.prisazo.lib_sp_provider;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/**
 * sp 存储工具类，这种方式可以做到跨进程通信
 *
 */
public class SpHelper {
    /**
     * Set by init and null until then; checkInitialized relies on that null.
     */
    public static Context appContext;

    public static void init(Application application) {
        SpHelper.appContext = application.getApplicationContext();
    }

    public static void checkInitialized() {
        if (SpHelper.appContext == null) {
            throw new IllegalStateException("context has not been initialed");
        }
    }

    public static synchronized void setString(String key, String data) {
        checkInitialized();
        ContentResolver resolver = SpHelper.appContext.getContentResolver();
        Uri uri = Uri.parse(SpConfig.baseUri + "/" + "string" + "/" + key);
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", data);
        resolver.update(uri, contentValues, null, null);
    }

    public static synchronized void setBoolean(String key, Boolean data) {
        checkInitialized();
        ContentResolver resolver = SpHelper.appContext.getContentResolver();
        Uri uri = Uri.parse(SpConfig.baseUri + "/" + "boolean" + "/" + key);
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", data);
        resolver.update(uri, contentValues, null, null);
    }

    public static synchronized void setInt(String key, Integer data) {
        checkInitialized();
        ContentResolver resolver = SpHelper.appContext.getContentResolver();
        Uri uri = Uri.parse(SpConfig.baseUri + "/" + "int" + "/" + key);
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", data);
        resolver.update(uri, contentValues, null, null);
    }

    public static String getString(String key, String defaultValue) {
        checkInitialized();
        ContentResolver resolver = SpHelper.appContext.getContentResolver();
        Uri uri = Uri.parse(SpConfig.baseUri + "/" + "string" + "/" + key);
        // The provider's getType answer is used as the stored value's text, not as a MIME type.
        String result = resolver.getType(uri);
        if (result == null || result.equals("null")) {
            return defaultValue;
        }
        return result;
    }

    public static int getInt(String key, int defaultValue) {
        checkInitialized();
        ContentResolver resolver = SpHelper.appContext.getContentResolver();
        Uri uri = Uri.parse(SpConfig.baseUri + "/" + "int" + "/" + key);
        String result = resolver.getType(uri);
        if (result == null || result.equals("null")) {
            return defaultValue;
        }
        // parseInt throws NumberFormatException when the text is not a whole number, for example
        // "12a".
        return Integer.parseInt(result);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        checkInitialized();
        ContentResolver resolver = SpHelper.appContext.getContentResolver();
        Uri uri = Uri.parse(SpConfig.baseUri + "/" + "boolean" + "/" + key);
        String result = resolver.getType(uri);
        if (result == null || result.equals("null")) {
            return defaultValue;
        }
        // parseBoolean gives true only for "true" in any case. Any other non-null text gives
        // false, not the default.
        return Boolean.parseBoolean(result);
    }

    public static void remove(String key) {
        checkInitialized();
        ContentResolver resolver = SpHelper.appContext.getContentResolver();
        // The delete request always goes to the string path, baseUri/string/key, whichever setter
        // wrote the key.
        Uri uri = Uri.parse(SpConfig.baseUri + "/" + "string" + "/" + key);
        resolver.delete(uri,null,null);
    }
}
