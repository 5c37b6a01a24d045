/*
 * Dagger factory that builds a fresh t on every get() call. The store, account and sync providers
 * are wrapped in DoubleCheck.lazy, so each t resolves them on first use and then reuses the
 * result. Instances come only from the static a(...), since the constructor is private.
 */
package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.navigation.internal.yv.af;

public final class v implements dagger.internal.Factory {
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.nq.d> a;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.ec.b> b;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.cj.c> c;
  private final javax.inject.Provider<af<s>> d_3;

  private v(javax.inject.Provider<com.google.android.libraries.navigation.internal.nq.d> store,
      javax.inject.Provider<com.google.android.libraries.navigation.internal.ec.b> account,
      javax.inject.Provider<com.google.android.libraries.navigation.internal.cj.c> sync,
      javax.inject.Provider<af<s>> listener) {
    this.a = store;
    this.b = account;
    this.c = sync;
    this.d_3 = listener;
  }

  /**
   * Only the first three sources go through DoubleCheck.lazy. The value of d_3 is read here, so each t
   * keeps the value current at build time.
   */
  private final t b() {
    return a(dagger.internal.DoubleCheck.lazy(a),
        dagger.internal.DoubleCheck.lazy(b),
        dagger.internal.DoubleCheck.lazy(c), d_3.get());
  }

  /**
   * Holds the providers without calling any of them; nothing is resolved until get().
   */
  public static v a(javax.inject.Provider<com.google.android.libraries.navigation.internal.nq.d> store,
      javax.inject.Provider<com.google.android.libraries.navigation.internal.ec.b> account,
      javax.inject.Provider<com.google.android.libraries.navigation.internal.cj.c> sync,
      javax.inject.Provider<af<s>> listener) {
    return new v(store, account, sync, listener);
  }

  /**
   * Each call builds a new t, and the Lazy wrappers passed in are also new per get(), so their
   * caching is per t.
   */
  private static t a(dagger.Lazy<com.google.android.libraries.navigation.internal.nq.d> store,
      dagger.Lazy<com.google.android.libraries.navigation.internal.ec.b> account,
      dagger.Lazy<com.google.android.libraries.navigation.internal.cj.c> sync,
      af<s> listener) {
    return new t(store, account, sync, listener);
  }

  @Override
  public final Object get() {
    // The raw Factory returns Object, so callers cast the result to t.
    return b();
  }
}
