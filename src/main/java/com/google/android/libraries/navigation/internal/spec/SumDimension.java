/*
 * Adds up the pixel values of several resolvers each time it is resolved; args goes to the base
 * class, while the resolver array is what gets summed.
 */
package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

/** The sum of lengths; a null one counts as zero. */
final class SumDimension extends DimensionExpression {
    private final DimensionResolver[] dimensions;

    SumDimension(Object[] args, DimensionResolver[] dimensions) {
        super(args);
        this.dimensions = dimensions;
    }

    @Override
    public final float getDimension(Context context) {
        float sum = 0.0f;
        for (DimensionResolver dimension : dimensions) {
            // A null entry is skipped, so {4 dp, null, 2 dp} gives the pixels of 6 dp, and an
            // empty array gives 0.0f.
            if (dimension != null) {
                sum += dimension.getDimension(context);
            }
        }
        return sum;
    }
}
