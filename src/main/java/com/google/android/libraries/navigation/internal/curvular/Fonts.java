/*
 * All typefaces are created once, when the class is initialized, and every caller shares them.
 * Bold, italic and bold-italic use the base sans-serif family with a style flag. The thinner and
 * heavier weights use a named family variant in NORMAL style, and medium italic combines a named
 * variant with ITALIC.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.graphics.Typeface;

/** Easy access to different font weights in the system sans-serif family. */
public final class Fonts {
  public static final Typeface bold = Typeface.create("sans-serif", Typeface.BOLD);
  public static final Typeface sansSerifCondensed =
      Typeface.create("sans-serif-condensed", Typeface.NORMAL);
  public static final Typeface light = Typeface.create("sans-serif-light", Typeface.NORMAL);
  public static final Typeface medium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
  public static final Typeface regular = Typeface.create("sans-serif", Typeface.NORMAL);
  public static final Typeface thin = Typeface.create("sans-serif-thin", Typeface.NORMAL);
  public static final Typeface italic = Typeface.create("sans-serif", Typeface.ITALIC);
  public static final Typeface boldItalic = Typeface.create("sans-serif", Typeface.BOLD_ITALIC);
  public static final Typeface mediumItalic = Typeface.create("sans-serif-medium", Typeface.ITALIC);
  /**
   * Built from the same family and style as italic.
   */
  public static final Typeface regularItalic = Typeface.create("sans-serif", Typeface.ITALIC);
}
