// Stand-in for the navigation library's button background specs: one drawable while pressed, another otherwise.
package com.google.android.libraries.navigation.internal.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.google.android.libraries.navigation.internal.spec.DrawableSpec;

public final class GradientSpecs {
    private GradientSpecs() {
    }

    public static DrawableSpec of(DrawableSpec pressed, DrawableSpec normal) {
        return new Pressable(pressed, normal);
    }

    private static final class Pressable extends DrawableSpec {
        private final DrawableSpec pressed;
        private final DrawableSpec normal;

        Pressable(DrawableSpec pressed, DrawableSpec normal) {
            super(new Object[] {pressed, normal});
            this.pressed = pressed;
            this.normal = normal;
        }

        @Override
        public Drawable createDrawable(Context context) {
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[] {android.R.attr.state_pressed}, pressed.createDrawable(context));
            drawable.addState(new int[0], normal.createDrawable(context));
            return drawable;
        }
    }
}
