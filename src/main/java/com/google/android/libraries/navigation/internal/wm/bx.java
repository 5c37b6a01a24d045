/*
 * A shared predicate that casts its argument to a gq.l request but then ignores it and returns
 * bv.e(). A non-gq.l argument throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.wm;

final class bx implements com.google.common.base.Predicate {
  public static final com.google.common.base.Predicate a = new bx();

  private bx() {}

  @Override
  public final boolean apply(Object obj) {
    com.google.android.libraries.navigation.internal.gq.l request =
        (com.google.android.libraries.navigation.internal.gq.l) obj;
    return bv.e();
  }
}
