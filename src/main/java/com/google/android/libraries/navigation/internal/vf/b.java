package com.google.android.libraries.navigation.internal.vf;

import com.google.android.libraries.navigation.internal.tilestore.ar;

/**
 * Each a() call builds a new a_2 from fresh provider values. The a_2 constructor registers a
 * listener with the route cache, so every instance adds one registration.
 */
public final class b implements com.google.android.libraries.navigation.internal.aej.g {
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.g> a;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.lq.j> b;
  private final com.google.android.libraries.navigation.internal.afh.a_2<g> c;
  private final com.google.android.libraries.navigation.internal.afh.a_2<ar> d;

  private b(
          com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.g> mapProvider,
          com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.lq.j> routeCacheProvider,
          com.google.android.libraries.navigation.internal.afh.a_2<g> trackerFactoryProvider,
          com.google.android.libraries.navigation.internal.afh.a_2<ar> settingsProvider) {
    this.a = mapProvider;
    this.b = routeCacheProvider;
    this.c = trackerFactoryProvider;
    this.d = settingsProvider;
  }

  /**
   * Reads all four providers again on every call.
   */
  private final a_2 b() {
    return a(
            a.a(),
            b.a(),
            c.a(),
            d.a());
  }

  /**
   * Only stores the providers. They are first read when a() runs.
   */
  public static b a(com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.g> mapProvider,
                    com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.lq.j> routeCacheProvider,
                    com.google.android.libraries.navigation.internal.afh.a_2<g> trackerFactoryProvider,
                    com.google.android.libraries.navigation.internal.afh.a_2<ar> settingsProvider) {
    return new b(mapProvider, routeCacheProvider, trackerFactoryProvider, settingsProvider);
  }

  private static a_2 a(
          com.google.android.libraries.navigation.internal.mr.g map,
          com.google.android.libraries.navigation.internal.lq.j routeCache,
          g trackerFactory,
          ar settings) {
    return new a_2(map, routeCache, trackerFactory, settings);
  }

  /**
   * Returns a new a_2 on every call.
   */
  @Override
  public final Object a() {
    return b();
  }
}
