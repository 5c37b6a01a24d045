/*
 * Holds the three label level numbers as constants, plus a private array of them built once at
 * class load.
 */
package com.google.android.libraries.navigation.internal.labeling;

/** Constants for the label levels. */
public final class LabelLevels {
  public static final int FIRST_LEVEL = 1;
  public static final int SECOND_LEVEL = 2;
  public static final int THIRD_LEVEL = 3;

  /** All label levels. */
  private static final int[] LEVELS = buildLevels();

  /**
   * Lists the levels in ascending order, 1 to 3.
   */
  private static int[] buildLevels() {
    return new int[] {FIRST_LEVEL, SECOND_LEVEL, THIRD_LEVEL};
  }
}
