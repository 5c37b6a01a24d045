package com.google.android.apps.gmm.base.views.viewpager;

/** Defines method to use during a data set update. */
final class UpdateMode {
  public static final int MODE_MIRROR = 1;
  public static final int MODE_RESET = 2;

  /**
   * applyUpdate treats any mode other than MODE_MIRROR as a reset.
   */
  private static final int[] MODES = values();

  private static int[] values() {
    return new int[] {MODE_MIRROR, MODE_RESET};
  }
}
