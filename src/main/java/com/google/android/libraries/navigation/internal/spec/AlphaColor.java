package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;

/** Defines a {@code ColorSpec} with an alpha ratio. */
final class AlphaColor extends ColorSpec {

  private final ColorSpec base;

  private final float alpha;

  /**
   * Creates a new AlphaColor instance.
   *
   * @param base the base ColorSpec, whose alpha value will be modified
   * @param alpha the alpha ratio, in the range [0, 1.0]
   */
  AlphaColor(Object[] args, ColorSpec base, float alpha) {
    super(args);
    this.base = base;
    this.alpha = alpha;
  }

  @Override
  @ColorInt
  public final int getColor(Context context) {
    return computeAlphaColor(context);
  }

  @Override
  public final ColorStateList getColorStateList(Context context) {
    return ColorStateList.valueOf(computeAlphaColor(context));
  }

  /** Computes and returns the color with its alpha value adjusted by {@code alpha}. */
  @ColorInt
  private final int computeAlphaColor(Context context) {
    final int baseColor = base.getColor(context);
    // The unsigned shift keeps the base alpha in 0..255 even when the top bit is set.
    final int baseAlpha = (baseColor >>> 24);
    // Scales the base alpha rather than replacing it: 0x80 with alpha 0.5 gives 0x40. The cast
    // truncates.
    final int currentAlpha = (int) (alpha * baseAlpha) << 24;
    // The RGB bits are kept as they are.
    return (baseColor & 0xffffff) | (currentAlpha);
  }
}
