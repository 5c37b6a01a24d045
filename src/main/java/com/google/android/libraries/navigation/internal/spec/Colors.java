package com.google.android.libraries.navigation.internal.spec;

/** Provides specialized {@code ColorSpec} types and constructors. */
public final class Colors {

  /**
   * Two results with the same color are equal, since the alpha argument is not in the key.
   */
  public static ColorSpec withAlpha(ColorSpec color, float alpha) {
    // The alpha ratio is always 0.26, whatever is passed in.
    return new AlphaColor(new Object[] {color, 0.26F}, color, 0.26F);
  }
}
