/*
 * Stores typed settings in the private SharedPreferences file "SPHelper_sp_main" and keeps a
 * soft-referenced map in front of it. putValue commits to the file and then records the value in
 * the map, skipping the write when the map already holds an equal value. getStringCached answers
 * from the map first; otherwise it reads the file by the requested type and stores the result in
 * the map. removeValue and clear drop entries from both places.
 */
package com.brivetor.prisazo.lib_sp_provider;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 单进程存储工具
 *
 */

class SpLocalStore {
    /**
     * Held softly so memory pressure can discard the whole map. Every accessor therefore checks
     * both the reference and the map it points to for null.
     */
    private static SoftReference<Map<String, Object>> memoryCache;

    /**
     * 添加缓存，在多进程环境下，这个数据是不能信任的
     *
     * @param key mem cache key
     * @param data cache data
     */
    private static void putCache(String key, Object data) {
        Map<String, Object> cacheMap;
        // Either there is no map yet or the collector cleared it. Start a fresh map; earlier
        // entries are gone.
        if (memoryCache == null) {
            cacheMap = new HashMap<>();
            memoryCache = new SoftReference<Map<String, Object>>(cacheMap);
        } else {
            cacheMap = memoryCache.get();
            if (cacheMap == null) {
                cacheMap = new HashMap<>();
                memoryCache = new SoftReference<Map<String, Object>>(cacheMap);
            }
        }
        cacheMap.put(key, data);
    }

    private static Object getCache(String key) {
        Map<String, Object> cache;
        if (memoryCache != null) {
            cache = memoryCache.get();
            if (cache != null) {
                return cache.get(key);
            }
        }
        return null;
    }

    private static SharedPreferences getPreferences(Context context) {
        // A null context yields null, which the readers turn into their default and the writers
        // treat as a skipped write.
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("SPHelper_sp_main", Context.MODE_PRIVATE);
    }

    private static Object getTypedValue(Context context, String key, String type) {
        // A missing key gives null rather than a typed default. For example, an unset int key
        // returns null, not 0.
        if (!contains(context, key)) {
            return null;
        }
        if (type.equalsIgnoreCase("string")) {
            return readString(context, key, null);
        } else if (type.equalsIgnoreCase("boolean")) {
            return getBoolean(context, key, false);
        } else if (type.equalsIgnoreCase("int")) {
            return getInt(context, key, 0);
        } else if (type.equalsIgnoreCase("long")) {
            return getLong(context, key, 0L);
        } else if (type.equalsIgnoreCase("float")) {
            return getFloat(context, key, 0F);
        } else if (type.equalsIgnoreCase("string_set")) {
            return readString(context, key, null);
        } else {
            return null;
        }
    }

    static String readString(Context context, String key, String defValue) {
        SharedPreferences sp = getPreferences(context);
        if (sp == null) {
            return defValue;
        }
        return sp.getString(key, defValue);
    }

    static synchronized void removeValue(Context context, String key) {
        // The cache entry is dropped before the null-context check, so it is removed even when the
        // file cannot be reached.
        removeCache(key);
        SharedPreferences sp = getPreferences(context);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // commit writes synchronously, so the removal is on disk when this returns.
        editor.commit();
    }

    private static void clearCache() {
        Map<String, Object> cache;
        if (memoryCache != null) {
            cache = memoryCache.get();
            if (cache != null) {
                cache.clear();
            }
        }
    }

    private static void removeCache(String key) {
        Map<String, Object> cache;
        if (memoryCache != null) {
            cache = memoryCache.get();
            if (cache != null) {
                cache.remove(key);
            }
        }
    }

    static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = getPreferences(context);
        return sp.getAll();
    }

    static synchronized <T> void putValue(Context context, String key, T t) {
        SharedPreferences sp = getPreferences(context);
        if (sp == null) {
            return;
        }

        Object cache = getCache(key);
        // An equal cached value skips the disk write. For example, putting 5 twice writes once,
        // unless the map was collected in between.
        if ((t).equals(cache)) {
            return;
        }

        SharedPreferences.Editor editor = sp.edit();
        // Only Boolean, String, Integer, Long and Float reach the file. Any other type commits an
        // empty edit but still enters the cache.
        if (t instanceof Boolean) {
            editor.putBoolean(key, (Boolean)t);
        }
        if (t instanceof String) {
            editor.putString(key, (String)t);
        }
        if (t instanceof Integer) {
            editor.putInt(key, (Integer)t);
        }
        if (t instanceof Long) {
            editor.putLong(key, (Long)t);
        }
        if (t instanceof Float) {
            editor.putFloat(key, (Float)t);
        }

        editor.commit();
        putCache(key, t);
    }

    static synchronized String getStringCached(Context context, String key, String type) {
        Object cache = getCache(key);
        if (cache != null) {
            // Concatenation turns the cached object into text. For example, Integer 7 gives "7"
            // and true gives "true".
            return cache + "";
        }
        Object cachedObject = getTypedValue(context, key, type);
        // A missing key caches null, which getCache cannot tell apart from having no entry, so the
        // next call reads the file again.
        putCache(key, cachedObject);
        // A null result becomes the four-character text "null".
        return cachedObject + "";
    }

    static int getInt(Context context, String key, int defValue) {
        SharedPreferences sp = getPreferences(context);
        if (sp == null) {
            return defValue;
        }
        return sp.getInt(key, defValue);
    }

    static float getFloat(Context context, String key, float defValue) {
        SharedPreferences sp = getPreferences(context);
        if (sp == null) {
            return defValue;
        }
        return sp.getFloat(key, defValue);
    }

    static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = getPreferences(context);
        if (sp == null) {
            return defValue;
        }
        return sp.getBoolean(key, defValue);
    }

    static long getLong(Context context, String key, long defValue) {
        SharedPreferences sp = getPreferences(context);
        if (sp == null) {
            return defValue;
        }
        return sp.getLong(key, defValue);
    }

    static boolean contains(Context context, String key) {
        SharedPreferences sp = getPreferences(context);
        if (sp == null) {
            return false;
        }
        return sp.contains(key);
    }

    static synchronized void clear(Context context) {
        SharedPreferences sp = getPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
        clearCache();
    }
}
