/*
 * Reflection codec that accepts every class and sits last in both registries. Decoding needs an
 * org.json.alipay.b value and a plain Class, and creates an instance through the no-argument
 * constructor. It then walks from that class up to, but not including, Object, setting each
 * declared field for which jsonObject.b(name) holds from jsonObject.a(name), decoded by e_2.a
 * against the field's generic type. Encoding walks the same chain into a TreeMap from field name
 * to the value converted by f_2.b.
 */
package com.alipay.a.a;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reflection-based codec for plain objects.
 */
public final class g implements i, j {

    @Override
    public Object a(Object v, Type type) {
        if (!v.getClass().equals(org.json.alipay.b.class)) {
            return null;
        }
        org.json.alipay.b jsonObject = (org.json.alipay.b) v;
        // A ParameterizedType target fails this cast, so generic beans cannot be decoded here.
        Class<?> klass = (Class<?>) type;
        Object instance = null;
        try {
            instance = klass.newInstance();
        } catch (Throwable t) {
            throw rethrow(t);
        }

        // Subclass fields are visited before superclass ones, and same-named fields at both levels
        // are set from the same key.
        while (!klass.equals(Object.class)) {
            Field[] fields = klass.getDeclaredFields();
            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    String key = field.getName();
                    Type fieldType = field.getGenericType();
                    if (jsonObject.b(key)) {
                        field.setAccessible(true);
                        try {
                            field.set(instance, e_2.a(jsonObject.a(key), fieldType));
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                }
            }
            klass = klass.getSuperclass();
        }

        return instance;
    }

    @Override
    public boolean a(Class<?> klass) {
        return true;
    }

    @Override
    public Object a(Object object) {
        try {
            // Sorted map keeps the field order stable.
            Map<String, Object> bean = new TreeMap<String, Object>();
            Class<?> klass = object.getClass();
            while (true) {
                Field[] fields = klass.getDeclaredFields();

                if (klass.equals(Object.class)) {
                    break;
                }

                if (fields != null && fields.length > 0) {
                    for (Field field : fields) {
                        Object value = null;
                        // this$0 is the hidden reference an inner class holds to its enclosing
                        // instance. Skipping it, along with statics, keeps the outer object and
                        // class-level state out of the map.
                        if (field == null || object == null || "this$0".equals(field.getName())
                                || Modifier.isStatic(field.getModifiers())) {
                            value = null;
                        } else {
                            boolean b = field.isAccessible();
                            field.setAccessible(true);
                            Object fieldValue = field.get(object);
                            // Null fields are left out, so decoding the result leaves them at
                            // whatever the no-argument constructor set.
                            if (fieldValue != null) {
                                field.setAccessible(b);
                                value = f_2.b(fieldValue);
                            }
                        }

                        if (value != null) {
                            // A same-named superclass field, visited later, overwrites the
                            // subclass value in the map.
                            bean.put(field.getName(), value);
                        }
                    }
                }
                klass = klass.getSuperclass();
            }
            return bean;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked reflection exceptions
     * propagate unwrapped. The declared return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
