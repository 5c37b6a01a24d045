// Stand-in for the navigation library's inset specs: a drawable drawn inset by the given lengths.
package com.google.android.libraries.navigation.internal.specs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import com.google.android.libraries.navigation.internal.spec.DimensionResolver;
import com.google.android.libraries.navigation.internal.spec.DrawableSpec;

public final class InsetSpecs {
    private InsetSpecs() {
    }

    public static DrawableSpec inset(DrawableSpec drawable, DimensionResolver left, DimensionResolver top,
            DimensionResolver right, DimensionResolver bottom) {
        return new Inset(drawable, left, top, right, bottom);
    }

    private static final class Inset extends DrawableSpec {
        private final DrawableSpec drawable;
        private final DimensionResolver[] insets;

        Inset(DrawableSpec drawable, DimensionResolver left, DimensionResolver top, DimensionResolver right,
                DimensionResolver bottom) {
            super(new Object[] {drawable, left, top, right, bottom});
            this.drawable = drawable;
            this.insets = new DimensionResolver[] {left, top, right, bottom};
        }

        @Override
        public Drawable createDrawable(Context context) {
            return new InsetDrawable(drawable.createDrawable(context), insets[0].getPixelOffset(context),
                    insets[1].getPixelOffset(context), insets[2].getPixelOffset(context),
                    insets[3].getPixelOffset(context));
        }
    }
}
