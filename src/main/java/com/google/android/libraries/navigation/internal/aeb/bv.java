package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.bb;

/**
 * Accepts the numbers for which {@link bu.c} has a constant.
 */
final class bv
    implements bb {

  public static final bb a = new bv();

  private bv() {}

  @Override
  public final boolean a(int number) {
    return bu.c.a(number) != null;
  }
}
