// Stand-in for the face-check base SDK's MathUtils (maker's code, not available).
package com.didichuxing.dfbasesdk.utils;

public final class MathUtils {

    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
