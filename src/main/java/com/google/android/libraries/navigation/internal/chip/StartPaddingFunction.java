/*
 * Turns a chip's icon function into its start padding. apply forwards to
 * ChipBindings.startPaddingOf, giving 16 without an icon and 12 with one, and isConstant reports
 * false.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ValueFunction;

/**
 * A function producing a start padding.
 */
final class StartPaddingFunction implements ValueFunction {
  private final ValueFunction delegate;
  StartPaddingFunction(ValueFunction delegate) {
    this.delegate = delegate;
  }
  @Override
  public final Object apply(ManeuverType maneuver) {
    return ChipBindings.startPaddingOf(delegate, maneuver);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
