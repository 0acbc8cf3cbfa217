/*
 * Builds a map from a bean's getter results by reflection. Each zero-argument method named with a
 * "get" prefix is invoked, except getClass. Its result is stored under the rest of the name with
 * the first letter lowercased. isAll chooses the class's own declared methods, including
 * non-public ones, over its public methods, which include inherited ones.
 */
package com.xiaomi.mitv.utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

public class BeanUtil {
    /**
     * 将对象装换为map
     */
    @SneakyThrows
    public static Map<String, Object> convert2map(Object bean, boolean isAll) {
        Map<String, Object> map = new HashMap<String, Object>();
        Method[] methods;
        if (isAll) {
            methods = bean.getClass().getDeclaredMethods();
        } else {
            methods = bean.getClass().getMethods();
        }
        for (Method method : methods) {
            String name = method.getName();
            if (name.startsWith("get") && method.getParameterTypes().length == 0) {
                method.setAccessible(true);
                Object o = method.invoke(bean);
                String tempName = name.substring(name.indexOf("get") + 3);
                if (!"Class".equals(tempName)) {
                    // For example, getUserName yields the key "userName".
                    String value_type = tempName.substring(0, 1).toString().toLowerCase();
                    String temp = tempName.substring(1);
                    map.put(value_type + temp, o);
                }
            }

        }
        return map;
    }
}
