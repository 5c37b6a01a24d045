package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.bb;

/**
 * Accepts the numbers for which {@link br} has a constant.
 */
final class bq
    implements bb {

  public static final bb a = new bq();

  private bq() {}

  @Override
  public final boolean a(int number) {
    return br.a(number) != null;
  }
}
