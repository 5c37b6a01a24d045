package com.google.android.libraries.navigation.internal.wm;

final class bx implements com.google.android.libraries.navigation.internal.yv.ak {
  public static final com.google.android.libraries.navigation.internal.yv.ak a = new bx();

  private bx() {}

  /**
   * The result depends only on bv.e(). The argument must still be a gq.l, or the cast throws.
   */
  @Override
  public final boolean a(Object obj) {
    com.google.android.libraries.navigation.internal.gq.l request =
        (com.google.android.libraries.navigation.internal.gq.l) obj;
    return bv.e();
  }
}
