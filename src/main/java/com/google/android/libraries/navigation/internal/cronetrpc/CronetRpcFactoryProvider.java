package com.google.android.libraries.navigation.internal.cronetrpc;

import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.mo.ac;
import com.google.android.libraries.navigation.internal.mo.y;
import com.google.android.libraries.navigation.internal.mq.l;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * Holds providers and resolves them only when a() is called, not at construction.
 */
public final class CronetRpcFactoryProvider implements com.google.android.libraries.navigation.internal.aej.g {
  private final a_2<l> engineProvider;
  private final a_2<ac> contextProvider;
  private final a_2<CronetEngine> cronetEngineProvider;
  private final a_2<com.google.android.libraries.navigation.internal.mo.c> sessionProvider;
  private final a_2<y> statsProvider;
  private final a_2<com.google.android.libraries.navigation.internal.ss.b> timerProvider;
  private final a_2<com.google.android.libraries.navigation.internal.pw.d> metricsProvider;
  private final a_2<Executor> executorProvider;
  private final a_2<String> mobileApiKeyProvider;

  private CronetRpcFactoryProvider(
      a_2<l> engineProvider,
      a_2<ac> contextProvider,
      a_2<CronetEngine> cronetEngineProvider,
      a_2<com.google.android.libraries.navigation.internal.mo.c> sessionProvider,
      a_2<y> statsProvider,
      a_2<com.google.android.libraries.navigation.internal.ss.b> timerProvider,
      a_2<com.google.android.libraries.navigation.internal.pw.d> metricsProvider,
      a_2<Executor> executorProvider,
      a_2<String> mobileApiKeyProvider) {
    this.engineProvider = engineProvider;
    this.contextProvider = contextProvider;
    this.cronetEngineProvider = cronetEngineProvider;
    this.sessionProvider = sessionProvider;
    this.statsProvider = statsProvider;
    this.timerProvider = timerProvider;
    this.metricsProvider = metricsProvider;
    this.executorProvider = executorProvider;
    this.mobileApiKeyProvider = mobileApiKeyProvider;
  }

  /**
   * Session and stats providers are passed through aej.d.b rather than resolved here; every other
   * provider is resolved once per factory.
   */
  private CronetRpcFactory createFactory() {
    return buildFactory(
        this.engineProvider.a(),
        this.contextProvider.a(),
        this.cronetEngineProvider.a(),
        com.google.android.libraries.navigation.internal.aej.d.b(this.sessionProvider),
        com.google.android.libraries.navigation.internal.aej.d.b(this.statsProvider),
        this.timerProvider.a(),
        this.metricsProvider.a(),
        this.executorProvider.a(),
        this.mobileApiKeyProvider.a());
  }

  /**
   * The only way to build this provider; the constructor is private.
   */
  public static CronetRpcFactoryProvider create(
      a_2<l> engineProvider,
      a_2<ac> contextProvider,
      a_2<CronetEngine> cronetEngineProvider,
      a_2<com.google.android.libraries.navigation.internal.mo.c> sessionProvider,
      a_2<y> statsProvider,
      a_2<com.google.android.libraries.navigation.internal.ss.b> timerProvider,
      a_2<com.google.android.libraries.navigation.internal.pw.d> metricsProvider,
      a_2<Executor> executorProvider,
      a_2<String> mobileApiKeyProvider) {
    return new CronetRpcFactoryProvider(
        engineProvider, contextProvider, cronetEngineProvider, sessionProvider, statsProvider,
        timerProvider, metricsProvider, executorProvider, mobileApiKeyProvider);
  }

  /**
   * Maps the resolved values one-to-one onto the CronetRpcFactory constructor in the same order.
   */
  private static CronetRpcFactory buildFactory(
      l requestFactory,
      ac clientContextProvider,
      CronetEngine engine,
      com.google.android.libraries.navigation.internal.aei.a_2<com.google.android.libraries.navigation.internal.mo.c> sessionProvider,
      com.google.android.libraries.navigation.internal.aei.a_2<y> statsProvider,
      com.google.android.libraries.navigation.internal.ss.b timer,
      com.google.android.libraries.navigation.internal.pw.d metricsProvider,
      Executor executor,
      String mobileApiKey) {
    return new CronetRpcFactory(
        requestFactory,
        clientContextProvider,
        engine,
        sessionProvider,
        statsProvider,
        timer,
        metricsProvider,
        executor,
        mobileApiKey);
  }

  @Override
  public final Object a() {
    return createFactory();
  }
}
