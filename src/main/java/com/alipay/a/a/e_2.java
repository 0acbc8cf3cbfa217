/*
 * Decodes a value into a requested type by offering it, in list order, to each registered decoder
 * whose a(Class) accepts the target's raw type. It returns the first non-null result, or null if
 * no decoder gives one. The String overload first wraps bracketed or braced text and then runs the
 * same search.
 */
package com.alipay.a.a;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes JSON text or parsed JSON values into objects of a given type.
 */
public final class e_2 {

    /**
     * Public and mutable, and the order decides precedence. g, which accepts every class, comes
     * last.
     */
    public static List<i> a_4;

    static {
        a_4 = new ArrayList<i>();
        a_4.add(new l());
        a_4.add(new d_2());
        a_4.add(new c_2());
        a_4.add(new h());
        a_4.add(new k());
        a_4.add(new b());
        a_4.add(new a());
        a_4.add(new g());
    }

    @SuppressWarnings("unchecked")
    public static final <T> T a(Object v, Type type) {

        for (i decoder : a_4) {
            Class<?> rawType = com.alipay.a.b.a.a(type);
            if (decoder.a(rawType)) {
                Object t = decoder.a(v, type);
                if (t != null) {
                    return (T) t;
                }
            }
        }

        // No decoder could handle the value.
        return null;
    }

    /**
     * For example " [1,2] " trims to "[1,2]" and becomes an org.json.alipay.a, while "abc" is
     * passed on as a String. Null or empty text returns null.
     */
    public static final Object a(String json, Type type) {
        if (json == null || json.length() == 0) {
            return null;
        }
        json = json.trim();
        Object jsonBean;
        if (json.startsWith("[") && json.endsWith("]")) {
            jsonBean = new org.json.alipay.a(json);
        } else if (json.startsWith("{") && json.endsWith("}")) {
            jsonBean = new org.json.alipay.b(json);
        } else {
            jsonBean = json;
        }

        return a(jsonBean, type);
    }
}
