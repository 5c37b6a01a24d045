package com.google.android.libraries.navigation.internal.palettes;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * A drawable that uses an inset, but always reports no padding.
 */
@Deprecated
final class NoPaddingInsetDrawable extends InsetDrawable {
    /**
     * The single inset value applies to all four sides.
     */
    public NoPaddingInsetDrawable(Drawable drawable, int inset) {
        super(drawable, inset);
    }

    /**
     * Returning false reports no padding, so a view using this as background keeps its own padding
     * while the inset still shifts the drawing.
     */
    @Override
    public boolean getPadding(Rect padding) {
        return false;
    }
}
