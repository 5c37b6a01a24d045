// Stand-in for the support library's path interpolator factory: a cubic Bezier easing curve.
package com.google.android.libraries.navigation.internal.o;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class b {
    private b() {
    }

    public static Interpolator a(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
