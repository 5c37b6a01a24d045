/*
 * Dagger factory for g. It holds five providers: event bus, map, status, al and listener registry.
 * It reads none of them and passes them unchanged to each new g, so every g it creates shares the
 * same providers. Because g reads them again per tracker, a provider that returns new objects
 * gives each tracker its own values.
 */
package com.google.android.libraries.navigation.internal.vf;

import com.google.android.libraries.navigation.internal.mr.s;
import com.google.android.libraries.navigation.internal.executor.al;

/**
 * Each get() call returns a new g. The g receives the providers themselves rather than their values,
 * so they are read each time a tracker is built.
 */
public final class f implements dagger.internal.Factory {

  /**
   * Provider of the event bus that each tracker is given; the parameter is named mapProvider.
   */
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> a;
  /**
   * Provider of the map; g checks its value for null on every build.
   */
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> b;
  private final javax.inject.Provider<s> c;
  private final javax.inject.Provider<al> d;
  /**
   * Provider of the listener registry that base-layer trackers follow.
   */
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.gw.b> e;


  private f(javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> mapProvider,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> routeMapProvider,
            javax.inject.Provider<s> statusProvider,
            javax.inject.Provider<al> legProvider,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.gw.b> listenerProvider) {
    this.a = mapProvider;
    this.b = routeMapProvider;
    this.c = statusProvider;
    this.d = legProvider;
    this.e = listenerProvider;
  }

  /**
   * A new g is made on every call, but the same five providers are handed to each one.
   */
  private final g b() {
    return b(
            a,
            b,
            c,
            d,
            e);
  }

  public static f a(javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> mapProvider,
                    javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> routeMapProvider,
                    javax.inject.Provider<s> statusProvider,
                    javax.inject.Provider<al> legProvider,
                    javax.inject.Provider<com.google.android.libraries.navigation.internal.gw.b> listenerProvider) {
    return new f(mapProvider, routeMapProvider, statusProvider, legProvider, listenerProvider);
  }

  private static g b(javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> mapProvider,
                     javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> routeMapProvider,
                     javax.inject.Provider<s> statusProvider,
                     javax.inject.Provider<al> legProvider,
                     javax.inject.Provider<com.google.android.libraries.navigation.internal.gw.b> listenerRegistry) {
    // g null-checks each provider with indices 1 to 5, so a null provider fails here at get(), not
    // when the first tracker is built.
    return new g(mapProvider, routeMapProvider, statusProvider, legProvider, listenerRegistry);
  }

  @Override
  public final Object get() {
    return b();
  }
}
