package com.google.android.libraries.navigation.internal.batterystats;

import android.content.Context;

import com.google.android.libraries.navigation.internal.async.ListeningExecutor;
import com.google.android.libraries.navigation.internal.factory.LifecycleManager;
import com.google.android.libraries.navigation.internal.inject.LazyProviders;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.logs.metric.MetricConfig;
import com.google.android.libraries.navigation.internal.metrics.MetricRecorderFactory;
import com.google.android.libraries.navigation.internal.providers.Factory2;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new LifecycleSnapshotCallbacks on every get(). The providers are held,
 * not their values, so nothing is resolved until get().
 */
public final class LifecycleSnapshotCallbacksFactory  implements Provider {
  private final Factory2<MetricRecorderFactory> helperProvider;
  private final Factory2<Context> contextProvider;
  private final Factory2<LifecycleManager> lifecycleManagerProvider;
  private final Factory2<ListeningExecutor> schedulerProvider;
  private final Factory2<SnapshotConfig> dataProvider;
  private final Factory2<BatterySnapshotStore> storeProvider;
  private final Factory2<SnapshotHelperFactory> factoryProvider;
  private final Factory2<MetricConfig> configProvider;
  private final Factory2<Executor> executorProvider;

  private LifecycleSnapshotCallbacksFactory(Factory2<MetricRecorderFactory> helperProvider, Factory2<Context> contextProvider, Factory2<LifecycleManager> lifecycleManagerProvider, Factory2<ListeningExecutor> schedulerProvider, Factory2<SnapshotConfig> dataProvider, Factory2<BatterySnapshotStore> storeProvider, Factory2<SnapshotHelperFactory> factoryProvider, Factory2<MetricConfig> configProvider, Factory2<Executor> executorProvider) {
    super();
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataProvider = dataProvider;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  private final LifecycleSnapshotCallbacks createInstance() {
    // The providers are treated three ways. SnapshotConfig is wrapped lazily and resolved on first
    // use. MetricConfig is passed as a provider for the recorder factory to query. All others are
    // resolved here, once per instance.
    return newInstance(helperProvider.get(), contextProvider.get(), lifecycleManagerProvider.get(), schedulerProvider.get(), LazyProviders.lazy(dataProvider), storeProvider.get(), factoryProvider.get(), configProvider, executorProvider.get());
  }

  public static LifecycleSnapshotCallbacksFactory create(Factory2<MetricRecorderFactory> helperProvider, Factory2<Context> contextProvider, Factory2<LifecycleManager> lifecycleManagerProvider, Factory2<ListeningExecutor> schedulerProvider, Factory2<SnapshotConfig> dataProvider, Factory2<BatterySnapshotStore> storeProvider, Factory2<SnapshotHelperFactory> factoryProvider, Factory2<MetricConfig> configProvider, Factory2<Executor> executorProvider) {
    return new LifecycleSnapshotCallbacksFactory(helperProvider, contextProvider, lifecycleManagerProvider, schedulerProvider, dataProvider, storeProvider, factoryProvider, configProvider, executorProvider);
  }

  /**
   * Store and helper factory come in as Object and are cast back. A provider of the wrong type
   * fails here with ClassCastException.
   */
  private static LifecycleSnapshotCallbacks newInstance(MetricRecorderFactory recorderFactory, Context context, LifecycleManager lifecycleManager, ListeningExecutor executorService, LazyValue<SnapshotConfig> config, Object store, Object helperFactory, Factory2<MetricConfig> metricConfigProvider, Executor executor) {
    return new LifecycleSnapshotCallbacks(recorderFactory, context, lifecycleManager, executorService, config, (BatterySnapshotStore)store, (SnapshotHelperFactory)helperFactory, metricConfigProvider, executor);
  }

  @Override
  public final Object get() {
    return createInstance();
  }
}
