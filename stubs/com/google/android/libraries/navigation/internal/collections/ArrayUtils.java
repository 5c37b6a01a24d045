// Stand-in for the navigation library's array helpers: a new array of another array's component type.
package com.google.android.libraries.navigation.internal.collections;

import java.lang.reflect.Array;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object[] newArray(Object[] reference, int length) {
        return (Object[]) Array.newInstance(reference.getClass().getComponentType(), length);
    }
}
