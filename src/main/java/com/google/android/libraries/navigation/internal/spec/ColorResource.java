/*
 * Wraps a colour resource id and resolves it through Context.getColor and
 * Context.getColorStateList on every call, so the result follows the given context's theme and
 * configuration.
 */
package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;
import android.content.res.ColorStateList;

/** A colour read from a colour resource, compared by its id. */
final class ColorResource extends ColorSpec {
  private final int resId;

  ColorResource(int resId) {
    // The id is boxed into the argument array handed to ColorSpec.
    super(new Object[] {resId});
    this.resId = resId;
  }

  @Override
  public int getColor(Context context) {
    return context.getColor(resId);
  }

  @Override
  public ColorStateList getColorStateList(Context context) {
    return context.getColorStateList(resId);
  }
}
