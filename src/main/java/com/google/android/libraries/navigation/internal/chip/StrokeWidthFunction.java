/*
 * Turns a Boolean stroke-enabled function into a stroke width. apply forwards to
 * ChipBindings.strokeWidthOf, giving 1 for true and 0 for false, and isConstant reports false.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ValueFunction;

/**
 * A function producing a stroke width.
 */
final class StrokeWidthFunction implements ValueFunction {
  private final ValueFunction delegate;
  StrokeWidthFunction(ValueFunction delegate) {
    this.delegate = delegate;
  }
  @Override
  public final Object apply(ManeuverType maneuver) {
    return ChipBindings.strokeWidthOf(delegate, maneuver);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
