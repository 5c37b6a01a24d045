package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

import androidx.annotation.DimenRes;

/** Provides a dimension from a dimension resource identifier. */
public final class DimensionResource extends ResourceRef implements DimensionResolver {

  /** Creates an immutable dimension from the given identifying {@code resource}. */
  public DimensionResource(@DimenRes int resource) {
    super(resource);
  }

  @Override
  public final float getDimension(Context context) {
    return context.getResources().getDimension(resId);
  }

  @Override
  public final int getPixelOffset(Context context) {
    // Resources truncates the offset, while getDimensionPixelSize below rounds and keeps a
    // non-zero size at least one pixel, like DimensionExpression.
    return context.getResources().getDimensionPixelOffset(resId);
  }

  @Override
  public final int getPixelSize(Context context) {
    return context.getResources().getDimensionPixelSize(resId);
  }
}
