/*
 * Dagger factory that builds a NotificationEventHandler from seven providers. Since the
 * constructor is private, create is the only way to obtain a factory. Each get call resolves every
 * provider again and constructs a fresh handler, so nothing is cached here and any sharing depends
 * on what the providers return.
 */
package com.google.android.libraries.navigation.internal.notificationlogging;

import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.ms.l;
import com.google.android.libraries.navigation.internal.pj.m;

public final class NotificationHandlerFactory implements Factory {
  /**
   * The seven providers follow the order of the NotificationEventHandler constructor parameters.
   * build passes them by position, so adding or reordering one must be done in the fields, create,
   * build and newHandler together.
   */
  private final javax.inject.Provider<m> settingsProvider;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.pj.h> eventLoggerProvider;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> registryProvider;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.jw.a_2> eventSinkProvider;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.ko.c> backoffLedgerProvider;
  private final javax.inject.Provider<l> metricLoggerProvider;
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.jq.a_2> featuresProvider;

  private NotificationHandlerFactory(javax.inject.Provider<m> settingsProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.pj.h> eventLoggerProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> registryProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.jw.a_2> eventSinkProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.ko.c> backoffLedgerProvider, javax.inject.Provider<l> metricLoggerProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.jq.a_2> featuresProvider) {
    this.settingsProvider = settingsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.registryProvider = registryProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.backoffLedgerProvider = backoffLedgerProvider;
    this.metricLoggerProvider = metricLoggerProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Calls get on all seven providers in field order before constructing, so a provider that throws
   * prevents the handler from being built.
   */
  private final NotificationEventHandler build() {
    return newHandler(this.settingsProvider.get(), this.eventLoggerProvider.get(), this.registryProvider.get(), this.eventSinkProvider.get(), this.backoffLedgerProvider.get(), this.metricLoggerProvider.get(), this.featuresProvider.get());
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get is invoked.
   */
  public static NotificationHandlerFactory create(javax.inject.Provider<m> settingsProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.pj.h> eventLoggerProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> registryProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.jw.a_2> eventSinkProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.ko.c> backoffLedgerProvider, javax.inject.Provider<l> metricLoggerProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.jq.a_2> featuresProvider) {
    return new NotificationHandlerFactory(settingsProvider, eventLoggerProvider, registryProvider, eventSinkProvider, backoffLedgerProvider, metricLoggerProvider, featuresProvider);
  }

  /**
   * Thin static wrapper around the handler constructor, taking already resolved values.
   */
  private static NotificationEventHandler newHandler(m settings, com.google.android.libraries.navigation.internal.pj.h eventLogger, com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord registry, com.google.android.libraries.navigation.internal.jw.a_2 eventSink, com.google.android.libraries.navigation.internal.ko.c backoffLedger, l metricLogger, com.google.android.libraries.navigation.internal.jq.a_2 features) {
    return new NotificationEventHandler(settings, eventLogger, registry, eventSink, backoffLedger, metricLogger, features);
  }

  @Override
  public final Object get() {
    return build();
  }
}
