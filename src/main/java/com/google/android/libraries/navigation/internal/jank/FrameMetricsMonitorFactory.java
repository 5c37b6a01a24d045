package com.google.android.libraries.navigation.internal.jank;

import android.content.Context;

import com.google.android.libraries.navigation.internal.factory.ListenerRegistry;
import com.google.android.libraries.navigation.internal.injection.Factory;
import com.google.android.libraries.navigation.internal.injection.Lazies;
import com.google.android.libraries.navigation.internal.lazy.LazyProvider;
import com.google.android.libraries.navigation.internal.metrics.JankProto;
import com.google.android.libraries.navigation.internal.provider.Factory2;
import com.google.android.libraries.navigation.internal.reporting.ReporterFactory;

import java.util.concurrent.Executor;

/**
 * Every get builds a new FrameMetricsMonitor; this factory caches nothing.
 */
public final class FrameMetricsMonitorFactory implements Factory {
  private final Factory2<ReporterFactory> recorderProvider;

  private final Factory2<Context> contextProvider;

  private final Factory2<ListenerRegistry> registryProvider;

  private final Factory2<MonitorConfig> optionsProvider;

  private final Factory2<BusinessAgent> handlerProvider;

  private final Factory2<FrameStats> statsProvider;

  private final Factory2<JankProto.Config> configProvider;

  private final Factory2<Executor> executorProvider;

  private FrameMetricsMonitorFactory(Factory2<ReporterFactory> recorderProvider,
      Factory2<Context> contextProvider,
      Factory2<ListenerRegistry> registryProvider,
      Factory2<MonitorConfig> optionsProvider,
      Factory2<BusinessAgent> handlerProvider,
      Factory2<FrameStats> statsProvider,
      Factory2<JankProto.Config> configProvider,
      Factory2<Executor> executorProvider) {
    this.recorderProvider = recorderProvider;
    this.contextProvider = contextProvider;
    this.registryProvider = registryProvider;
    this.optionsProvider = optionsProvider;
    this.handlerProvider = handlerProvider;
    this.statsProvider = statsProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  private FrameMetricsMonitor getInstance() {
    // Most providers are resolved here. Options are wrapped lazily, and the stats and jank-config
    // providers are passed unresolved, so a fresh FrameStats is obtained per tracked key.
    return newInstance(recorderProvider.get(), contextProvider.get(), registryProvider.get(), Lazies.asLazy(optionsProvider), handlerProvider.get(), statsProvider, configProvider, executorProvider.get());
  }

  public static FrameMetricsMonitorFactory create(Factory2<ReporterFactory> recorderProvider,
      Factory2<Context> contextProvider, Factory2<ListenerRegistry> registryProvider,
      Factory2<MonitorConfig> optionsProvider,
      Factory2<BusinessAgent> handlerProvider, Factory2<FrameStats> statsProvider,
      Factory2<JankProto.Config> configProvider, Factory2<Executor> executorProvider) {
    return new FrameMetricsMonitorFactory(recorderProvider, contextProvider, registryProvider, optionsProvider, handlerProvider, statsProvider, configProvider, executorProvider);
  }

  /**
   * The handler arrives as Object and is cast to BusinessAgent. Any other type fails with
   * ClassCastException.
   */
  private static FrameMetricsMonitor newInstance(ReporterFactory reporterFactory,
      Context context, ListenerRegistry listenerRegistry,
      LazyProvider<MonitorConfig> options,
      Object handler, Factory2<FrameStats> statsProvider,
      Factory2<JankProto.Config> configProvider, Executor executor) {
    return new FrameMetricsMonitor(reporterFactory, context, listenerRegistry, options, (BusinessAgent) handler, statsProvider, configProvider, executor);
  }

  /**
   * Returns Object to satisfy Factory, so callers cast the result to FrameMetricsMonitor.
   */
  @Override
  public final Object get() {
    return getInstance();
  }
}
