/*
 * Looks up a public static method by class name and parameter types and invokes it with a null
 * receiver, returning its result.
 */
package com.didichuxing.bigdata.dp.locsdk;

import java.lang.reflect.Method;

/**
 * Calls a static method of a class named at run time.
 */
public final class ReflectionLoader {

    private ReflectionLoader() {
    }

    public static Object invokeStatic(String className, String methodName, Class<?>[] parameterTypes,
            Object[] args) throws Exception {
        // Null types or args mean a no-argument method; a missing class or method, or a throwing
        // target, surfaces as the declared Exception.
        Method method = Class.forName(className).getMethod(methodName,
                parameterTypes != null ? parameterTypes : new Class<?>[0]);
        return method.invoke(null, args != null ? args : new Object[0]);
    }
}
