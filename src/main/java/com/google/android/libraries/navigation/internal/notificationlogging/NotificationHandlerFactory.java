package com.google.android.libraries.navigation.internal.notificationlogging;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.ms.l;
import com.google.android.libraries.navigation.internal.pj.m;

public final class NotificationHandlerFactory implements g {
  private final com.google.android.libraries.navigation.internal.afh.a_2<m> settingsProvider;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pj.h> eventLoggerProvider;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pw.d> registryProvider;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.jw.a_2> eventSinkProvider;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ko.c> backoffLedgerProvider;
  private final com.google.android.libraries.navigation.internal.afh.a_2<l> metricLoggerProvider;
  private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.jq.a_2> featuresProvider;

  private NotificationHandlerFactory(com.google.android.libraries.navigation.internal.afh.a_2<m> settingsProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pj.h> eventLoggerProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pw.d> registryProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.jw.a_2> eventSinkProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ko.c> backoffLedgerProvider, com.google.android.libraries.navigation.internal.afh.a_2<l> metricLoggerProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.jq.a_2> featuresProvider) {
    this.settingsProvider = settingsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.registryProvider = registryProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.backoffLedgerProvider = backoffLedgerProvider;
    this.metricLoggerProvider = metricLoggerProvider;
    this.featuresProvider = featuresProvider;
  }

  private final NotificationEventHandler build() {
    return newHandler(this.settingsProvider.a(), this.eventLoggerProvider.a(), this.registryProvider.a(), this.eventSinkProvider.a(), this.backoffLedgerProvider.a(), this.metricLoggerProvider.a(), this.featuresProvider.a());
  }

  public static NotificationHandlerFactory create(com.google.android.libraries.navigation.internal.afh.a_2<m> settingsProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pj.h> eventLoggerProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pw.d> registryProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.jw.a_2> eventSinkProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ko.c> backoffLedgerProvider, com.google.android.libraries.navigation.internal.afh.a_2<l> metricLoggerProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.jq.a_2> featuresProvider) {
    return new NotificationHandlerFactory(settingsProvider, eventLoggerProvider, registryProvider, eventSinkProvider, backoffLedgerProvider, metricLoggerProvider, featuresProvider);
  }

  private static NotificationEventHandler newHandler(m settings, com.google.android.libraries.navigation.internal.pj.h eventLogger, com.google.android.libraries.navigation.internal.pw.d registry, com.google.android.libraries.navigation.internal.jw.a_2 eventSink, com.google.android.libraries.navigation.internal.ko.c backoffLedger, l metricLogger, com.google.android.libraries.navigation.internal.jq.a_2 features) {
    return new NotificationEventHandler(settings, eventLogger, registry, eventSink, backoffLedger, metricLogger, features);
  }

  @Override
  public final Object a() {
    return build();
  }
}
