package com.google.android.libraries.navigation.internal.notificationlogging;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aej.g;

public final class NotificationLoggerFactory implements g {
  private final com.google.android.libraries.navigation.internal.afh.a_2<Application> applicationProvider;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.jr.a_2> pendingIntentFactoryProvider;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ki.f> handlerProvider;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.kc.d> backoffStoreProvider;

  private NotificationLoggerFactory(com.google.android.libraries.navigation.internal.afh.a_2<Application> applicationProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.jr.a_2> pendingIntentFactoryProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ki.f> handlerProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.kc.d> backoffStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    this.handlerProvider = handlerProvider;
    this.backoffStoreProvider = backoffStoreProvider;
  }

  private final NotificationLogger build() {
    return newLogger(this.applicationProvider.a(), this.pendingIntentFactoryProvider.a(), this.handlerProvider.a(), this.backoffStoreProvider.a());
  }

  public static NotificationLoggerFactory create(com.google.android.libraries.navigation.internal.afh.a_2<Application> applicationProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.jr.a_2> pendingIntentFactoryProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ki.f> handlerProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.kc.d> backoffStoreProvider) {
    return new NotificationLoggerFactory(applicationProvider, pendingIntentFactoryProvider, handlerProvider, backoffStoreProvider);
  }

  private static NotificationLogger newLogger(Application application, com.google.android.libraries.navigation.internal.jr.a_2 pendingIntentFactory, com.google.android.libraries.navigation.internal.ki.f handler, com.google.android.libraries.navigation.internal.kc.d backoffStore) {
    return new NotificationLogger(application, pendingIntentFactory, handler, backoffStore);
  }

  @Override
  public final Object a() {
    return build();
  }
}
