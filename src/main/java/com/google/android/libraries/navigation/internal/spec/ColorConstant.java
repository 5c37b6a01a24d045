package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;

/** A {@code ColorSpec} that provides a basic color resolver. */
public final class ColorConstant extends ColorSpec {

  private final int color;

  /** Returns a constant {@code ColorSpec} denoting {@code color}. */
  public static ColorConstant of(@ColorInt int color) {
    return new ColorConstant(color);
  }

  private ColorConstant(int color) {
    // The boxed color is the key, so constants with the same int are equal.
    super(new Object[]{color});
    this.color = color;
  }

  @Override
  @ColorInt
  public final int getColor(Context context) {
    return color;
  }

  @Override
  public final ColorStateList getColorStateList(Context context) {
    // The same color applies to every state.
    return ColorStateList.valueOf(color);
  }
}
