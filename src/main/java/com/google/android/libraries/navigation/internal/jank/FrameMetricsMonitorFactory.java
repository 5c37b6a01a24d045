/*
 * Dagger factory that builds a new FrameMetricsMonitor on each get(). Most dependencies are
 * resolved to instances up front, while the FrameStats and JankProto.Config providers are handed
 * over as providers and the MonitorConfig as a lazy value.
 */
package com.google.android.libraries.navigation.internal.jank;

import android.content.Context;

import com.google.android.libraries.navigation.internal.factory.ListenerRegistry;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.Lazy;
import com.google.android.libraries.navigation.internal.metrics.JankProto;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.reporting.ReporterFactory;

import java.util.concurrent.Executor;

public final class FrameMetricsMonitorFactory implements Factory {
  private final Provider<ReporterFactory> recorderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ListenerRegistry> registryProvider;

  private final Provider<MonitorConfig> optionsProvider;

  private final Provider<BusinessAgent> handlerProvider;

  private final Provider<FrameStats> statsProvider;

  private final Provider<JankProto.Config> configProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  private FrameMetricsMonitorFactory(Provider<ReporterFactory> recorderProvider,
      Provider<Context> contextProvider,
      Provider<ListenerRegistry> registryProvider,
      Provider<MonitorConfig> optionsProvider,
      Provider<BusinessAgent> handlerProvider,
      Provider<FrameStats> statsProvider,
      Provider<JankProto.Config> configProvider,
      Provider<Executor> executorProvider) {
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
    // DoubleCheck.lazy defers the MonitorConfig lookup until first use; the stats provider stays a
    // provider because the monitor needs a fresh FrameStats for each tracked key.
    return newInstance(recorderProvider.get(), contextProvider.get(), registryProvider.get(), DoubleCheck.lazy(optionsProvider), handlerProvider.get(), statsProvider, configProvider, executorProvider.get());
  }

  public static FrameMetricsMonitorFactory create(Provider<ReporterFactory> recorderProvider,
      Provider<Context> contextProvider, Provider<ListenerRegistry> registryProvider,
      Provider<MonitorConfig> optionsProvider,
      Provider<BusinessAgent> handlerProvider, Provider<FrameStats> statsProvider,
      Provider<JankProto.Config> configProvider, Provider<Executor> executorProvider) {
    return new FrameMetricsMonitorFactory(recorderProvider, contextProvider, registryProvider, optionsProvider, handlerProvider, statsProvider, configProvider, executorProvider);
  }

  private static FrameMetricsMonitor newInstance(ReporterFactory reporterFactory,
      Context context, ListenerRegistry listenerRegistry,
      Lazy<MonitorConfig> options,
      Object handler, Provider<FrameStats> statsProvider,
      Provider<JankProto.Config> configProvider, Executor executor) {
    // The BusinessAgent arrives typed as Object and is cast here; any other type throws
    // ClassCastException.
    return new FrameMetricsMonitor(reporterFactory, context, listenerRegistry, options, (BusinessAgent) handler, statsProvider, configProvider, executor);
  }

  @Override
  public final Object get() {
    // No caching here: each call runs the monitor constructor again, including its API-level
    // check.
    return getInstance();
  }
}
