/*
 * Dagger factory for the vf a_2 controller. It holds four providers and reads them in order (map,
 * route cache, tracker factory, tile setup) when get() builds an instance. The values go straight
 * to the constructor, so any registration or tracker setup happens during get().
 */
package com.google.android.libraries.navigation.internal.vf;

import com.google.android.libraries.navigation.internal.tilestore.ar;

/**
 * Each get() call builds a new a_2 from fresh provider values. The a_2 constructor registers a
 * listener with the route cache, so every instance adds one registration.
 */
public final class b implements dagger.internal.Factory {
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> a;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.lq.j> b;
  private final javax.inject.Provider<g> c;
  /**
   * Its value becomes the tile setup from which a_2 takes the base layer for its base tracker.
   */
  private final javax.inject.Provider<ar> d;

  private b(
          javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> mapProvider,
          javax.inject.Provider<com.google.android.libraries.navigation.internal.lq.j> routeCacheProvider,
          javax.inject.Provider<g> trackerFactoryProvider,
          javax.inject.Provider<ar> settingsProvider) {
    this.a = mapProvider;
    this.b = routeCacheProvider;
    this.c = trackerFactoryProvider;
    this.d = settingsProvider;
  }

  /**
   * Each provider is read exactly once per call, in field order.
   */
  private final a_2 b() {
    return a(
            a.get(),
            b.get(),
            c.get(),
            d.get());
  }

  /**
   * Only stores the providers. They are first read when get() runs.
   */
  public static b a(javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> mapProvider,
                    javax.inject.Provider<com.google.android.libraries.navigation.internal.lq.j> routeCacheProvider,
                    javax.inject.Provider<g> trackerFactoryProvider,
                    javax.inject.Provider<ar> settingsProvider) {
    return new b(mapProvider, routeCacheProvider, trackerFactoryProvider, settingsProvider);
  }

  private static a_2 a(
          com.google.android.libraries.navigation.internal.mr.g map,
          com.google.android.libraries.navigation.internal.lq.j routeCache,
          g trackerFactory,
          ar settings) {
    return new a_2(map, routeCache, trackerFactory, settings);
  }

  @Override
  public final Object get() {
    // The return type is Object because the raw Factory interface is implemented, so callers cast
    // the result to a_2.
    return b();
  }
}
