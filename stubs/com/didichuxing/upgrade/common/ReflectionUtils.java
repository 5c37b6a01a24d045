// Stand-in for the upgrade SDK's reflection helper (maker's code, not available): calls a static method by name.
package com.didichuxing.upgrade.common;

import java.lang.reflect.Method;

public final class ReflectionUtils {

    public static Object invokeMethod(Class<?> clazz, String name, Class<?>[] types, Object[] args) {
        if (clazz == null) {
            return null;
        }
        try {
            Method method = clazz.getMethod(name, types == null ? new Class<?>[0] : types);
            return method.invoke(null, args == null ? new Object[0] : args);
        } catch (Exception e) {
            return null;
        }
    }
}
