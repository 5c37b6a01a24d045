/*
 * Provides a lazily created single instance of a g subclass whose a(Context) always returns 0.0f;
 * its super call passes a one-element array holding false.
 */
package com.google.android.libraries.navigation.internal.al;

import android.content.Context;

import com.google.android.libraries.navigation.internal.spec.g;

/** Shared instance whose value is zero for every context. */
public final class a_2 extends g {
  private static a_2 a;

  private final boolean b;

  private a_2(boolean useSystemColor) {
    super(new Object[] {false});
    b = false;
  }

  /**
   * Creates the instance on the first call and returns that same object afterwards.
   */
  public static a_2 a() {
    if (a == null) {
      a = new a_2(false);
    }
    return a;
  }

  @Override
  public final float a(Context context) {
    return 0.0f;
  }
}
