package com.google.android.libraries.navigation.internal.notificationstatus;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.pw.d;

/**
 * Each a() call reads all four providers and builds a new NotificationStatusStore. Stores are
 * never shared, so each keeps its own in-memory entries over the same storage key.
 */
public final class NotificationStatusStoreFactory implements g {
  private final a_2<com.google.android.libraries.navigation.internal.ss.b> clockProvider;
  private final a_2<com.google.android.libraries.navigation.internal.ph.c.b> storeProvider;
  private final a_2<com.google.android.libraries.navigation.internal.kb.a_2> recorderProvider;
  private final a_2<d> metricsProvider;

  private NotificationStatusStoreFactory(
      a_2<com.google.android.libraries.navigation.internal.ss.b> _clockProvider,
      a_2<com.google.android.libraries.navigation.internal.ph.c.b> _storeProvider,
      a_2<com.google.android.libraries.navigation.internal.kb.a_2> _recorderProvider,
      a_2<d>
          _metricsProvider) {
    clockProvider = _clockProvider;
    storeProvider = _storeProvider;
    recorderProvider = _recorderProvider;
    metricsProvider = _metricsProvider;
  }

  /**
   * Provider values are fetched anew on every call. The metrics registry goes to the store, which
   * hands it to StatusCallback for load results.
   */
  private final NotificationStatusStore createStore() {
    return create(
        clockProvider.a(), storeProvider.a(), recorderProvider.a(), metricsProvider.a());
  }

  public static NotificationStatusStoreFactory of(
      a_2<com.google.android.libraries.navigation.internal.ss.b> _clockProvider,
      a_2<com.google.android.libraries.navigation.internal.ph.c.b> _storeProvider,
      a_2<com.google.android.libraries.navigation.internal.kb.a_2> _recorderProvider,
      a_2<d> _metricsProvider) {
    return new NotificationStatusStoreFactory(
        _clockProvider, _storeProvider, _recorderProvider,
        _metricsProvider);
  }

  /**
   * Arguments must follow the store constructor's order: clock, storage factory, recorder, metrics
   * registry.
   */
  private static NotificationStatusStore create(
      com.google.android.libraries.navigation.internal.ss.b clock,
      com.google.android.libraries.navigation.internal.ph.c.b storeFactory,
      com.google.android.libraries.navigation.internal.kb.a_2 provider,
      d _metricsProvider) {
    return new NotificationStatusStore(clock, storeFactory, provider, _metricsProvider);
  }

  @Override
  public final Object a() {
    return createStore();
  }
}
