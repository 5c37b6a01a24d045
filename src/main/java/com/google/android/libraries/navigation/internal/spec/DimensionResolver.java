/*
 * Declares three ways to resolve a length in a Context: a float dimension plus integer offset and
 * size forms.
 */
package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

/** A length that resolves to pixels in a context. */
public interface DimensionResolver extends PixelSpec {
    float getDimension(Context context);

    int getPixelOffset(Context context);

    int getPixelSize(Context context);
}
