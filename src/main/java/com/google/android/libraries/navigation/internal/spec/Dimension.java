/*
 * Holds a length in dp and converts it to pixels by the display density each time it is resolved;
 * instances come only from the static factory of().
 */
package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

/** A length in density-independent pixels. */
public final class Dimension extends DimensionExpression {
    private final double dp;

    private Dimension(double dp) {
        super(new Object[] {dp});
        this.dp = dp;
    }

    public static Dimension of(double dp) {
        return new Dimension(dp);
    }

    @Override
    public final float getDimension(Context context) {
        // e.g. 8 dp at density 2.0 gives 16.0f; the float is returned unrounded.
        return (float) (dp * context.getResources().getDisplayMetrics().density);
    }
}
