/*
 * Dagger factory that builds CronetRpcFactory. create stores nine providers without calling any of
 * them. Each get() builds a new CronetRpcFactory: seven providers are resolved at that moment,
 * while the session and stats providers are wrapped in lazies that resolve on first use. The
 * private constructor means instances come only from create.
 */
package com.google.android.libraries.navigation.internal.cronetrpc;

import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.mo.ac;
import com.google.android.libraries.navigation.internal.mo.y;
import com.google.android.libraries.navigation.internal.mq.l;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * Holds providers and resolves them only when get() is called, not at construction.
 */
public final class CronetRpcFactoryProvider implements dagger.internal.Factory {
  private final Provider<l> engineProvider;
  private final Provider<ac> contextProvider;
  private final Provider<CronetEngine> cronetEngineProvider;
  private final Provider<com.google.android.libraries.navigation.internal.mo.c> sessionProvider;
  private final Provider<y> statsProvider;
  private final Provider<com.google.android.libraries.navigation.internal.ss.b> timerProvider;
  private final Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> metricsProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<String> mobileApiKeyProvider;

  /**
   * Private; instances come only from create.
   */
  private CronetRpcFactoryProvider(
      Provider<l> engineProvider,
      Provider<ac> contextProvider,
      Provider<CronetEngine> cronetEngineProvider,
      Provider<com.google.android.libraries.navigation.internal.mo.c> sessionProvider,
      Provider<y> statsProvider,
      Provider<com.google.android.libraries.navigation.internal.ss.b> timerProvider,
      Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> metricsProvider,
      Provider<Executor> executorProvider,
      Provider<String> mobileApiKeyProvider) {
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
   * Session and stats providers are passed through DoubleCheck.lazy rather than resolved here; every other
   * provider is resolved once per factory.
   */
  private CronetRpcFactory createFactory() {
    // Argument order matters: engineProvider's value becomes the factory's l, which each sender
    // uses as its endpoint provider, and contextProvider's value becomes the client info.
    return buildFactory(
        this.engineProvider.get(),
        this.contextProvider.get(),
        this.cronetEngineProvider.get(),
        dagger.internal.DoubleCheck.lazy(this.sessionProvider),
        dagger.internal.DoubleCheck.lazy(this.statsProvider),
        this.timerProvider.get(),
        this.metricsProvider.get(),
        this.executorProvider.get(),
        this.mobileApiKeyProvider.get());
  }

  /**
   * Only stores the nine providers; none of them is called here.
   */
  public static CronetRpcFactoryProvider create(
      Provider<l> engineProvider,
      Provider<ac> contextProvider,
      Provider<CronetEngine> cronetEngineProvider,
      Provider<com.google.android.libraries.navigation.internal.mo.c> sessionProvider,
      Provider<y> statsProvider,
      Provider<com.google.android.libraries.navigation.internal.ss.b> timerProvider,
      Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> metricsProvider,
      Provider<Executor> executorProvider,
      Provider<String> mobileApiKeyProvider) {
    return new CronetRpcFactoryProvider(
        engineProvider, contextProvider, cronetEngineProvider, sessionProvider, statsProvider,
        timerProvider, metricsProvider, executorProvider, mobileApiKeyProvider);
  }

  /**
   * Passes its arguments through unchanged, in the constructor's order.
   */
  private static CronetRpcFactory buildFactory(
      l requestFactory,
      ac clientContextProvider,
      CronetEngine engine,
      dagger.Lazy<com.google.android.libraries.navigation.internal.mo.c> sessionProvider,
      dagger.Lazy<y> statsProvider,
      com.google.android.libraries.navigation.internal.ss.b timer,
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsProvider,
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
  public final Object get() {
    // Not cached: every call builds a new factory, resolving the eager providers again and
    // creating new lazy wrappers.
    return createFactory();
  }
}
