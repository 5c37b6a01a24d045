/*
 * Provides nine deprecated static factories, each returning a p from au.e.a called with a fixed
 * pair of constants from h.a_2. The class holds no state and caches nothing, so every call goes
 * back to au.e.a. Some constants appear in more than one pair: G is the second argument in a() and
 * the first in e().
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.spec.p;

@Deprecated
public final class a_2 {

  /**
   * The argument order is fixed per method. The first and second constants are passed exactly as
   * written here.
   */
  @Deprecated
  public static p a() {
    return com.google.android.libraries.navigation.internal.au.e.a(
            com.google.android.libraries.navigation.internal.h.a_2.I,
            com.google.android.libraries.navigation.internal.h.a_2.G);
  }

  @Deprecated
  public static p b() {
    return com.google.android.libraries.navigation.internal.au.e.a(
            com.google.android.libraries.navigation.internal.h.a_2.B,
            com.google.android.libraries.navigation.internal.h.a_2.O);
  }

  @Deprecated
  public static p c() {
    return com.google.android.libraries.navigation.internal.au.e.a(
            com.google.android.libraries.navigation.internal.h.a_2.y,
            com.google.android.libraries.navigation.internal.h.a_2.ag);
  }

  @Deprecated
  public static p d() {
    return com.google.android.libraries.navigation.internal.au.e.a(
            com.google.android.libraries.navigation.internal.h.a_2.E,
            com.google.android.libraries.navigation.internal.h.a_2.ad);
  }

  /**
   * Shares G with a() but in the first position rather than the second.
   */
  @Deprecated
  public static p e() {
    return com.google.android.libraries.navigation.internal.au.e.a(
            com.google.android.libraries.navigation.internal.h.a_2.G,
            com.google.android.libraries.navigation.internal.h.a_2.ak);
  }

  @Deprecated
  public static p f() {
    return com.google.android.libraries.navigation.internal.au.e.a(
            com.google.android.libraries.navigation.internal.h.a_2.q,
            com.google.android.libraries.navigation.internal.h.a_2.U);
  }

  @Deprecated
  public static p g() {
    return com.google.android.libraries.navigation.internal.au.e.a(
            com.google.android.libraries.navigation.internal.h.a_2.l,
            com.google.android.libraries.navigation.internal.h.a_2.L);
  }

  @Deprecated
  public static p h() {
    return com.google.android.libraries.navigation.internal.au.e.a(
            com.google.android.libraries.navigation.internal.h.a_2.n,
            com.google.android.libraries.navigation.internal.h.a_2.M);
  }

  @Deprecated
  public static p i() {
    return com.google.android.libraries.navigation.internal.au.e.a(
            com.google.android.libraries.navigation.internal.h.a_2.o,
            com.google.android.libraries.navigation.internal.h.a_2.N);
  }
}
