package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.navigation.internal.yv.af;

/**
 * Supplies t instances built from four held sources.
 */
public final class v implements com.google.android.libraries.navigation.internal.aej.g {
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.nq.d> a;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ec.b> b;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cj.c> c;
  private final com.google.android.libraries.navigation.internal.afh.a_2<af<s>> d_3;

  private v(com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.nq.d> store,
      com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ec.b> account,
      com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cj.c> sync,
      com.google.android.libraries.navigation.internal.afh.a_2<af<s>> listener) {
    this.a = store;
    this.b = account;
    this.c = sync;
    this.d_3 = listener;
  }

  /**
   * Only the first three sources go through aej.d.b. The value of d_3 is read here, so each t
   * keeps the value current at build time.
   */
  private final t b() {
    return a(com.google.android.libraries.navigation.internal.aej.d.b(a),
        com.google.android.libraries.navigation.internal.aej.d.b(b),
        com.google.android.libraries.navigation.internal.aej.d.b(c), d_3.a());
  }

  /**
   * The constructor is private, so instances come only from this method.
   */
  public static v a(com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.nq.d> store,
      com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ec.b> account,
      com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cj.c> sync,
      com.google.android.libraries.navigation.internal.afh.a_2<af<s>> listener) {
    return new v(store, account, sync, listener);
  }

  /**
   * Builds a t from sources that are already converted.
   */
  private static t a(com.google.android.libraries.navigation.internal.aei.a_2<com.google.android.libraries.navigation.internal.nq.d> store,
      com.google.android.libraries.navigation.internal.aei.a_2<com.google.android.libraries.navigation.internal.ec.b> account,
      com.google.android.libraries.navigation.internal.aei.a_2<com.google.android.libraries.navigation.internal.cj.c> sync,
      af<s> listener) {
    return new t(store, account, sync, listener);
  }

  /**
   * Every call builds a new t, and none is cached.
   */
  @Override
  public final Object a() {
    return b();
  }
}
