/*
 * Dagger factory that builds a new NotificationLogger on every get call from four providers,
 * resolved in the order of the logger's constructor parameters. The constructor is private, so
 * instances come only from create.
 */
package com.google.android.libraries.navigation.internal.notificationlogging;

import android.app.Application;

import dagger.internal.Factory;

public final class NotificationLoggerFactory implements Factory {
  /**
   * Providers are stored unresolved; the handler provider is typed as the ki.f interface, so any
   * implementation bound to it reaches the logger.
   */
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.jr.a_2> pendingIntentFactoryProvider;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.ki.f> handlerProvider;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.kc.d> backoffStoreProvider;

  private NotificationLoggerFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.jr.a_2> pendingIntentFactoryProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.ki.f> handlerProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.kc.d> backoffStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    this.handlerProvider = handlerProvider;
    this.backoffStoreProvider = backoffStoreProvider;
  }

  /**
   * Resolves all four providers each time, so nothing is cached here and any sharing depends on
   * the providers.
   */
  private final NotificationLogger build() {
    return newLogger(this.applicationProvider.get(), this.pendingIntentFactoryProvider.get(), this.handlerProvider.get(), this.backoffStoreProvider.get());
  }

  /**
   * Argument order must match the constructor; since every provider type differs, a swap fails to
   * compile.
   */
  public static NotificationLoggerFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.jr.a_2> pendingIntentFactoryProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.ki.f> handlerProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.kc.d> backoffStoreProvider) {
    return new NotificationLoggerFactory(applicationProvider, pendingIntentFactoryProvider, handlerProvider, backoffStoreProvider);
  }

  private static NotificationLogger newLogger(Application application, com.google.android.libraries.navigation.internal.jr.a_2 pendingIntentFactory, com.google.android.libraries.navigation.internal.ki.f handler, com.google.android.libraries.navigation.internal.kc.d backoffStore) {
    return new NotificationLogger(application, pendingIntentFactory, handler, backoffStore);
  }

  @Override
  public final Object get() {
    return build();
  }
}
