/*
 * A ValueFunction whose result for a maneuver is ChipBindings.hasValue applied to the wrapped
 * function and that maneuver.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ValueFunction;

/**
 * Whether a chip is clickable: it is when its click listener function gives a value.
 */
final class ClickableFunction implements ValueFunction {
  private final ValueFunction delegate;

  ClickableFunction(ValueFunction delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object apply(ManeuverType maneuver) {
    return ChipBindings.hasValue(delegate, maneuver);
  }

  @Override
  public final boolean isConstant() {
    // Always false, even when the wrapped function reports itself constant, because the result is
    // recomputed from the delegate on every apply.
    return false;
  }
}
