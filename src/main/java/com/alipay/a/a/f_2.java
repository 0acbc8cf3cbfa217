/*
 * Serializes an object to text in two stages: b converts it through the first encoder in a_4 that
 * accepts its class and returns non-null, and a renders the converted value. How the value is
 * rendered depends on its class. A class accepted by com.alipay.a.b.a.a goes through
 * org.json.alipay.b.c on its toString, a Collection becomes an org.json.alipay.a, a Map becomes an
 * org.json.alipay.b, and anything else throws.
 */
package com.alipay.a.a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Serializes objects to JSON text.
 */
public final class f_2 {

    /**
     * Same order as e_2's decoders but without k, and g again comes last.
     */
    public static List<j> a_4;

    static {
        a_4 = new ArrayList<j>();
        a_4.add(new l());
        a_4.add(new d_2());
        a_4.add(new c_2());
        a_4.add(new h());
        a_4.add(new b());
        a_4.add(new a());
        a_4.add(new g());
    }

    public static String a(Object object) {
        if (object == null) {
            return null;
        }
        object = b(object);
        if (com.alipay.a.b.a.a(object.getClass())) {
            return org.json.alipay.b.c(object.toString());
        } else if (Collection.class.isAssignableFrom(object.getClass())) {
            // The collection encoder b returns an ArrayList and g returns a TreeMap, so both fit
            // these casts.
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) object;
            org.json.alipay.a jsonArray = new org.json.alipay.a(list);
            return jsonArray.toString();
        } else if (Map.class.isAssignableFrom(object.getClass())) {
            @SuppressWarnings("unchecked")
            Map<String, Object> maps = (Map<String, Object>) object;
            org.json.alipay.b jsonObject = new org.json.alipay.b(maps);
            return jsonObject.toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
    }

    /**
     * b and g call this for each element and field value, so nested objects are converted
     * depth-first.
     */
    public static Object b(Object object) {
        if (object == null) {
            return null;
        }

        // Find Encoder
        for (j encoder : a_4) {
            if (encoder.a(object.getClass())) {
                Object jsonValue = encoder.a(object);
                if (jsonValue != null) {
                    return jsonValue;
                }
            }
        }

        // No encoder could handle the value.
        throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
    }
}
