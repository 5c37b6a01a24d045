package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.util.Arrays;

/** Base class for dimensions computed from other dimensions. */
public abstract class DimensionExpression implements PixelSpec, DimensionResolver {

  /**
   * Structural key for equals and hashCode. Subclasses pass their operands here in call order.
   */
  private final Object[] args;

  public DimensionExpression(Object[] args) {
    this.args = Preconditions.checkNotNull(args);
  }

  @Override
  public final int getPixelOffset(Context context) {
    // Truncates toward zero, so 2.9 px gives an offset of 2.
    return (int) getDimension(context);
  }

  @Override
  public final int getPixelSize(Context context) {
    // Rounds to the nearest pixel, but never turns a non-zero dimension into zero.
    float px = getDimension(context);
    // Example: 0.3 px gives (int) 0.8 = 0, so the branch below returns 1; 2.4 px gives 2.
    int iPx = (int) (px + 0.5f);
    if (iPx != 0) {
      return iPx;
    } else if (px == 0) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Equal only for the same subclass with equal operands in the same order, so sum(a, b) and
    // sum(b, a) differ.
    return obj != null
        && getClass().equals(obj.getClass())
        && Arrays.equals(args, ((DimensionExpression) obj).args);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(args);
  }

  /** Returns a dimension that represents the sum of the given {@code dimensions}. */
  public static DimensionResolver sum(DimensionResolver... dimensions) {
    return new SumDimension(dimensions, dimensions);
  }

  /** Returns a dimension that represents the given {@code dimension} multiplied by a {@code factor}. */
  public static DimensionResolver scale(DimensionResolver dimension, Float factor) {
    return new ScaledDimension(new Object[]{dimension, factor}, dimension, factor);
  }

  /**
   * Returns a dimension that represents the result of subtracting the {@code right} dimension from
   * the {@code left} one.
   */
  public static DimensionResolver difference(DimensionResolver left, DimensionResolver right) {
    return new SubtractDimension(new Object[]{left, right}, left, right);
  }

  /**
   * Returns a dimension that represents the result of clamping the {@code dimension} dimension to
   * not be less than {@code min}, or more than {@code max}.
   */
  public static DimensionResolver clamp(
      DimensionResolver dimension, DimensionResolver min, DimensionResolver max) {
    // The constructor takes the upper bound first; the key array keeps the call order.
    return new ClampDimension(new Object[]{dimension, min, max}, max, min, dimension);
  }
}
