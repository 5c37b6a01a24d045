package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

/** Constructs a dimension as the result of the subtraction of two other dimensions. */
final class SubtractDimension extends DimensionExpression {

  private final DimensionResolver dimension;
  private final DimensionResolver subtrahend;

  /**
   * Creates the expression subtracting one dimension from another.
   *
   * @param dimension the dimension to subtract from.
   * @param subtrahend the dimension to be subtracted.
   */
  SubtractDimension(Object[] args, DimensionResolver dimension, DimensionResolver subtrahend) {
    super(args);
    this.dimension = dimension;
    this.subtrahend = subtrahend;
  }

  @Override
  public final float getDimension(Context context) {
    // Both operands are resolved on every call and nothing is cached, so context changes show
    // through. The result may be negative.
    return dimension.getDimension(context) - subtrahend.getDimension(context);
  }
}
