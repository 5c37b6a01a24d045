package com.google.android.libraries.navigation.internal.spec;

/** Provides specialized {@code ColorSpec} types and constructors. */
public final class Colors {

  /**
   * Two results with the same color and the same alpha are equal, since both are in the key.
   */
  public static ColorSpec withAlpha(ColorSpec color, float alpha) {
    return new AlphaColor(new Object[] {color, alpha}, color, alpha);
  }
}
