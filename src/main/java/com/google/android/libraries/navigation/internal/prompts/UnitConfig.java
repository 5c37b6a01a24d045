/*
 * Holds one integer configuration value, with nested constants for short and long settings that a
 * static helper gathers into an array.
 */
package com.google.android.libraries.navigation.internal.prompts;

import com.google.android.libraries.navigation.internal.annotation.PerfTracked;

/**
 * Unit configuration
 */
@PerfTracked
public class UnitConfig {

  /**
   * Config value
   */
  public final int value;

  public static final class UnitConstants {
    public static final int SHORT = 1;
    public static final int LONG = 2;

    /**
     * Filled once during class initialization, with SHORT then LONG.
     */
    private static final int[] VALUES = buildValues();

    private static int[] buildValues() {
      return new int[]{
          SHORT,
          LONG
      };
    }
  }

  /**
   * Only value is stored; category is not kept.
   */
  public UnitConfig(int value, int category) {
    this.value = value;
  }
}
