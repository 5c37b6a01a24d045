// Stand-in for the navigation library's ob.q (math helpers), which is not in this tree.
package com.google.android.libraries.navigation.internal.ob;

public final class q {
    private q() {
    }

    // The greatest common divisor of two ints.
    public static int b(int first, int second) {
        int x = Math.abs(first);
        int y = Math.abs(second);
        while (y != 0) {
            int r = x % y;
            x = y;
            y = r;
        }
        return x;
    }

    // An angle in degrees brought into (-180, 180].
    public static float c(float degrees) {
        float wrapped = degrees % 360f;
        if (wrapped > 180f) {
            wrapped -= 360f;
        } else if (wrapped <= -180f) {
            wrapped += 360f;
        }
        return wrapped;
    }
}
