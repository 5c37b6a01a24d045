/*
 * Wraps the caller's background colour function for a chip. apply forwards to
 * ChipBindings.backgroundColorOf, which substitutes a default state-based colour when the delegate
 * yields null, and isConstant reports false.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ValueFunction;

/**
 * A function producing a background color.
 */
final class BackgroundColorFunction implements ValueFunction {
    private final ValueFunction delegate;
    BackgroundColorFunction(ValueFunction delegate) {
        this.delegate = delegate;
    }
    @Override
    public final Object apply(ManeuverType maneuver) {
        return ChipBindings.backgroundColorOf(delegate, maneuver);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }
}
