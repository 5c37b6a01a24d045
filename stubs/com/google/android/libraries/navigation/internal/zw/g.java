// Stand-in for the navigation library's shaded Guava int helpers (Ints): compare and saturated cast.
package com.google.android.libraries.navigation.internal.zw;

public final class g {
    private g() {
    }

    public static int a(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int b(long value) {
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }
}
