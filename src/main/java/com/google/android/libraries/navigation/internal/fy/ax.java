/*
 * Three int constants numbered one to three, also collected in that order into a private array.
 */
package com.google.android.libraries.navigation.internal.fy;

final class ax {
  public static final int a = 1;

  public static final int b = 2;

  public static final int c = 3;

  private static final int[] d = a();

  private static int[] a() {
    return new int[] {a, b, c};
  }
}
