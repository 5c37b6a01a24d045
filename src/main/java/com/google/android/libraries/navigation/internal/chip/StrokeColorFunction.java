/*
 * Wraps the caller's stroke colour function. apply forwards to ChipBindings.strokeColorOf, which
 * falls back to the default state-based stroke colour on null, and isConstant reports false.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ValueFunction;

/**
 * A function producing a stroke color.
 */
final class StrokeColorFunction implements ValueFunction {
  private final ValueFunction delegate;
  StrokeColorFunction(ValueFunction delegate) {
    this.delegate = delegate;
  }
  @Override
  public final Object apply(ManeuverType maneuver) {
    return ChipBindings.strokeColorOf(delegate, maneuver);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
