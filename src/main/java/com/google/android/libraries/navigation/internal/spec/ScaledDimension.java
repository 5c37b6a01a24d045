package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

/** Scales a dimension by a certain factor. */
final class ScaledDimension extends DimensionExpression {

  private final DimensionResolver dimension;
  private final Float factor;

  /**
   * Creates the expression scaling a dimension by a given factor.
   *
   * @param dimension the dimension to be scaled.
   * @param factor the scale factor.
   */
  ScaledDimension(Object[] args, DimensionResolver dimension, Float factor) {
    super(args);
    this.dimension = dimension;
    this.factor = factor;
  }

  @Override
  public final float getDimension(Context context) {
    // A null dimension resolves to 0 instead of throwing. The factor is unboxed here, so it must
    // be non-null.
    return dimension != null ? dimension.getDimension(context) * factor : 0.0f;
  }
}
