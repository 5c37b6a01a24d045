/*
 * Resolves a dimension held between two bounds; bounds and value are all resolved from the given
 * context on each call, so each follows the current configuration.
 */
package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

/** Limits a dimension to a minimum and maximum value. */
final class ClampDimension extends DimensionExpression {

  private final DimensionResolver upper;
  private final DimensionResolver lower;
  private final DimensionResolver value;

  /** Creates a clamp expression. */
  ClampDimension(Object[] args, DimensionResolver upper, DimensionResolver lower, DimensionResolver value) {
    super(args);
    this.upper = upper;
    this.lower = lower;
    this.value = value;
  }

  @Override
  public final float getDimension(Context context) {
    float upperBound = upper.getDimension(context);
    float lowerBound = lower.getDimension(context);
    float dimension = value.getDimension(context);
    // With bounds 8 and 16, a value of 20 gives 16. If the lower bound exceeds the upper, the
    // upper bound wins.
    return Math.min(upperBound, Math.max(lowerBound, dimension));
  }
}
