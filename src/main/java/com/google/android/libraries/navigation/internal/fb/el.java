package com.google.android.libraries.navigation.internal.fb;

/** The possible rendering modes for a line. */
public final class el {
  public static final int a = 1;
  public static final int b = 2;

  private static final int[] c = a();

  private static int[] a() {
    return new int[] {a, b};
  }
}
