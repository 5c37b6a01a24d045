// Stand-in for the sofa utilities' null-safe comparison.
package com.didi.sofa.utils;

import java.util.Objects;

public final class CompareUtils {

    private CompareUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
