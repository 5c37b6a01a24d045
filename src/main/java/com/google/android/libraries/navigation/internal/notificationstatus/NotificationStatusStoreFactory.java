/*
 * Dagger factory that wires a clock, a storage factory, a recorder and a metrics record into
 * NotificationStatusStore. of captures the four providers without calling them. get goes through
 * createStore, which pulls one value from each provider in the order clock, storage, recorder,
 * metrics and passes them to the static create. Provider values are therefore taken at each
 * request, not when the factory is made.
 */
package com.google.android.libraries.navigation.internal.notificationstatus;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord;

/**
 * Each get() call reads all four providers and builds a new NotificationStatusStore. Stores are
 * never shared, so each keeps its own in-memory entries over the same storage key.
 */
public final class NotificationStatusStoreFactory implements Factory {
  private final Provider<com.google.android.libraries.navigation.internal.ss.b> clockProvider;
  /**
   * Yields the ph.c.b factory the store uses to open its persisted storage.
   */
  private final Provider<com.google.android.libraries.navigation.internal.ph.c.b> storeProvider;
  private final Provider<com.google.android.libraries.navigation.internal.kb.a_2> recorderProvider;
  /**
   * Yields the registry that the store hands to a StatusCallback for load metrics.
   */
  private final Provider<StatusMetricsRecord> metricsProvider;

  private NotificationStatusStoreFactory(
      Provider<com.google.android.libraries.navigation.internal.ss.b> _clockProvider,
      Provider<com.google.android.libraries.navigation.internal.ph.c.b> _storeProvider,
      Provider<com.google.android.libraries.navigation.internal.kb.a_2> _recorderProvider,
      Provider<StatusMetricsRecord>
          _metricsProvider) {
    clockProvider = _clockProvider;
    storeProvider = _storeProvider;
    recorderProvider = _recorderProvider;
    metricsProvider = _metricsProvider;
  }

  private final NotificationStatusStore createStore() {
    return create(
        clockProvider.get(), storeProvider.get(), recorderProvider.get(), metricsProvider.get());
  }

  /**
   * This is the only way to obtain an instance, because the constructor is private.
   */
  public static NotificationStatusStoreFactory of(
      Provider<com.google.android.libraries.navigation.internal.ss.b> _clockProvider,
      Provider<com.google.android.libraries.navigation.internal.ph.c.b> _storeProvider,
      Provider<com.google.android.libraries.navigation.internal.kb.a_2> _recorderProvider,
      Provider<StatusMetricsRecord> _metricsProvider) {
    return new NotificationStatusStoreFactory(
        _clockProvider, _storeProvider, _recorderProvider,
        _metricsProvider);
  }

  /**
   * Passes its arguments straight to the store constructor in the same order; being static, it
   * needs no factory instance.
   */
  private static NotificationStatusStore create(
      com.google.android.libraries.navigation.internal.ss.b clock,
      com.google.android.libraries.navigation.internal.ph.c.b storeFactory,
      com.google.android.libraries.navigation.internal.kb.a_2 provider,
      StatusMetricsRecord _metricsProvider) {
    return new NotificationStatusStore(clock, storeFactory, provider, _metricsProvider);
  }

  /**
   * Declared to return Object because Factory is implemented here without a type argument.
   */
  @Override
  public final Object get() {
    return createStore();
  }
}
