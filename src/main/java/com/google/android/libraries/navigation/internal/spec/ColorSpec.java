package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

/**
 * Used to describe colors in a declarative fashion. Provides an abstract method, {@code
 * #getColor(Context)}, which all implementing classes must override to provide an actual color
 * value.
 */
public abstract class ColorSpec extends DrawableSpec {

  /**
   * Creates a new ColorSpec instance with the specified key.
   *
   * @param key identification object for this instance.
   */
  public ColorSpec(Object[] key) {
    super(key);
  }

  @ColorInt
  public abstract int getColor(Context context);

  public abstract ColorStateList getColorStateList(Context context);

  @Override
  public Drawable createDrawable(Context context) {
    // The default is a single solid color. Subclasses with per-state colors, such as
    // StateColorList, override this to keep the states.
    return new ColorDrawable(getColor(context));
  }
}
