/*
 * Collection codec registered with both e_2 and f_2. Encoding iterates the value, converts each
 * element through f_2.b and collects the results in a new ArrayList, whatever the source
 * collection type. Decoding accepts only an org.json.alipay.a value and builds an empty collection
 * from the static factory for the target's raw type. It then fills that collection with each
 * entry, decoded by e_2.a against the first type argument.
 */
package com.alipay.a.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

/**
 * Converts collections to and from JSON arrays.
 */
public final class b implements i, j {

    @Override
    public Object a(Object object) {
        @SuppressWarnings({ "rawtypes", "unchecked" })
        List<Object> collection = new ArrayList();
        for (Object item : (Iterable) object) {
            collection.add(f_2.b(item));
        }
        return collection;
    }

    @Override
    public Object a(Object v, Type type) {
        // Returning null instead of throwing lets e_2.a move on to the next decoder.
        if (!v.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        Class<?> rawType = com.alipay.a.b.a.a(type);
        org.json.alipay.a jsonArray = (org.json.alipay.a) v;

        Collection<Object> collection = a(rawType, type);
        Type itemType = null;
        // A raw Collection target has no element type, so it is refused with an exception.
        if (type instanceof ParameterizedType) {
            itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
        for (int i = 0; i < jsonArray.a(); i++) {
            Object item = jsonArray.a(i);
            Object itemValue = e_2.a(item, itemType);
            collection.add(itemValue);
        }

        return collection;
    }

    @Override
    public boolean a(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    /**
     * Picks the first implementation the requested type can hold. Collection and Set get HashSet,
     * SortedSet gets TreeSet and List gets ArrayList. AbstractCollection is tested first because
     * HashSet would otherwise match it.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static Collection<Object> a(Class<?> type, Type collectionType) {
        // List
        Collection<Object> collection;
        if (type == AbstractCollection.class) {
            collection = new ArrayList<Object>();
        }
        // Set
        else if (type.isAssignableFrom(HashSet.class)) {
            collection = new HashSet<Object>();
        } else if (type.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet<Object>();
        } else if (type.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet<Object>();
        } else if (type.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList<Object>();
        } else if (type.isAssignableFrom(EnumSet.class)) {
            Type itemType;
            if (collectionType instanceof ParameterizedType) {
                itemType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }

            collection = EnumSet.noneOf((Class) itemType);
        } else {
            // Any other type, such as LinkedList, is built through its accessible no-argument
            // constructor.
            try {
                collection = (Collection<Object>) type.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + type.getName());
            }
        }

        return collection;
    }
}
