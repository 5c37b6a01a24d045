/*
 * Builds the wrapped spec's drawable and tints it with a Porter-Duff filter whose color is
 * resolved on each call. The filter is cached on the instance and rebuilt only when that color
 * changes.
 */
package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Provides a {@code Drawable} with the same appearance as a given initial {@code Drawable}, with
 * tinting applied with a specific {@code color} and {@code mode}.
 */
public final class TintedDrawable extends DrawableSpec {

  private final DrawableSpec drawable;

  private final ColorSpec colorSource;

  private final PorterDuff.Mode mode;

  private ColorFilter colorFilter;
  private int lastColor;

  public TintedDrawable(
      DrawableSpec initialDrawable, ColorSpec colorSource, PorterDuff.Mode mode) {
    super(new Object[]{initialDrawable, colorSource, mode});
    this.drawable = initialDrawable;
    this.colorSource = colorSource;
    this.mode = mode;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    Drawable localDrawable = drawable.createDrawable(context);
    // mutate gives this drawable its own state, so the filter does not reach other drawables
    // sharing its constant state.
    localDrawable.mutate();
    localDrawable.setColorFilter(createColorFilter(context));
    return localDrawable;
  }

  private final ColorFilter createColorFilter(Context context) {
    int color = colorSource.getColor(context);
    // The null check covers the first call, when lastColor is still zero and would match a
    // resolved color of zero.
    if (colorFilter == null || color != lastColor) {
      colorFilter = new PorterDuffColorFilter(color, mode);
      lastColor = color;
    }
    return colorFilter;
  }
}
