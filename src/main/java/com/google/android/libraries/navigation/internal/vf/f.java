package com.google.android.libraries.navigation.internal.vf;

import com.google.android.libraries.navigation.internal.mr.s;
import com.google.android.libraries.navigation.internal.executor.al;

/**
 * Each a() call returns a new g. The g receives the providers themselves rather than their values,
 * so they are read each time a tracker is built.
 */
public final class f implements com.google.android.libraries.navigation.internal.aej.g {

  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> a;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.g> b;
  private final com.google.android.libraries.navigation.internal.afh.a_2<s> c;
  private final com.google.android.libraries.navigation.internal.afh.a_2<al> d;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.gw.b> e;


  private f(com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> mapProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.g> routeMapProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<s> statusProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<al> legProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.gw.b> listenerProvider) {
    this.a = mapProvider;
    this.b = routeMapProvider;
    this.c = statusProvider;
    this.d = legProvider;
    this.e = listenerProvider;
  }

  /**
   * Passes the stored providers through unchanged.
   */
  private final g b() {
    return b(
            a,
            b,
            c,
            d,
            e);
  }

  /**
   * Only stores the providers. Nothing is read here.
   */
  public static f a(com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> mapProvider,
                    com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.g> routeMapProvider,
                    com.google.android.libraries.navigation.internal.afh.a_2<s> statusProvider,
                    com.google.android.libraries.navigation.internal.afh.a_2<al> legProvider,
                    com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.gw.b> listenerProvider) {
    return new f(mapProvider, routeMapProvider, statusProvider, legProvider, listenerProvider);
  }

  /**
   * The g constructor checks each provider for null and throws with its argument index.
   */
  private static g b(com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> mapProvider,
                     com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.g> routeMapProvider,
                     com.google.android.libraries.navigation.internal.afh.a_2<s> statusProvider,
                     com.google.android.libraries.navigation.internal.afh.a_2<al> legProvider,
                     com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.gw.b> listenerRegistry) {
    return new g(mapProvider, routeMapProvider, statusProvider, legProvider, listenerRegistry);
  }

  @Override
  public final Object a() {
    // Returns a new g on every call.
    return b();
  }
}
