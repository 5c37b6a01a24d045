package com.google.android.libraries.navigation.internal.feature2;

/** The label anchor mode. */
final class AnchorMode {
  public static final int TYPE_PRIMARY = 1;
  public static final int TYPE_SECONDARY = 2;
  /**
   * Modes start at 1, so 0 is never a valid mode.
   */
  private static final int[] VALUES = values();

  /** Returns whether the mode is secondary. */
  static boolean isSecondary(int mode) {
    // 0 means no mode; throw null raises a NullPointerException.
    if (mode == 0) {
      throw null;
    }
    return mode == TYPE_SECONDARY;
  }

  private static int[] values() {
    return new int[] {TYPE_PRIMARY, TYPE_SECONDARY};
  }
}
