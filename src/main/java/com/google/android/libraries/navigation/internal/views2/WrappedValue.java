package com.google.android.libraries.navigation.internal.views2;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ValueFunction;

/**
 * Wraps a function and vends whether it produces a non-null, non-empty value.
 *
 * @param <T> the type with which to parameterize this function
 */
final class WrappedValue<T  extends ManeuverType>
    implements ValueFunction<T, Boolean> {
  private final ValueFunction<T, ?> function;

  WrappedValue(ValueFunction<T, ?> function) {
    this.function = function;
  }

  @Override
  public Boolean apply(T state) {
    // True only when the wrapped function yields a non-null, non-empty value for this state.
    return ButtonStyles.invertCondition(function, state);
  }

  /**
   * Never constant, so the result is re-evaluated for each state, following the wrapped function.
   */
  @Override
  public boolean isConstant() {
    return false;
  }
}
