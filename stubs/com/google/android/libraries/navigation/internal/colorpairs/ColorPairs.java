// Stand-in for the navigation library's colour pairs: one colour in a light theme, the other in a dark one.
package com.google.android.libraries.navigation.internal.colorpairs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;

import com.google.android.libraries.navigation.internal.spec.ColorSpec;

public final class ColorPairs {
    private ColorPairs() {
    }

    public static ColorSpec of(ColorSpec light, ColorSpec dark) {
        return new Pair(light, dark);
    }

    private static final class Pair extends ColorSpec {
        private final ColorSpec light;
        private final ColorSpec dark;

        Pair(ColorSpec light, ColorSpec dark) {
            super(new Object[] {light, dark});
            this.light = light;
            this.dark = dark;
        }

        private ColorSpec pick(Context context) {
            int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES ? dark : light;
        }

        @Override
        public int getColor(Context context) {
            return pick(context).getColor(context);
        }

        @Override
        public ColorStateList getColorStateList(Context context) {
            return pick(context).getColorStateList(context);
        }
    }
}
