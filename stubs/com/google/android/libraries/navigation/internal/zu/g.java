// Stand-in for the navigation library's shaded Guava long math (LongMath): division with a rounding mode.
package com.google.android.libraries.navigation.internal.zu;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class g {
    private g() {
    }

    public static long a(long dividend, long divisor, RoundingMode mode) {
        // Long.MIN_VALUE divided by -1 throws ArithmeticException here in longValueExact, while
        // Guava's LongMath.divide returns Long.MIN_VALUE.
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 0, mode).longValueExact();
    }
}
