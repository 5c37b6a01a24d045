// Stand-in for the maker's utility library's ObjectUtils: null-safe equality.
package com.didi.sofa.utils;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return equals(a, b);
    }
}
