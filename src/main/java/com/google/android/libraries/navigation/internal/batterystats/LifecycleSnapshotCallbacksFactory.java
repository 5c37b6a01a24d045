/*
 * Injection provider that builds a new LifecycleSnapshotCallbacks on each get. It holds one
 * provider per constructor argument and resolves most of them at get time. The snapshot config is
 * wrapped lazily, and the metric config provider is passed through unresolved, so those two are
 * read only when the callbacks use them.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import android.content.Context;

import com.google.android.libraries.navigation.internal.async.ListeningExecutor;
import com.google.android.libraries.navigation.internal.factory.LifecycleManager;
import com.google.android.libraries.navigation.internal.inject.LazyProviders;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.logs.metric.MetricConfig;
import com.google.android.libraries.navigation.internal.metrics.MetricRecorderFactory;

import java.util.concurrent.Executor;

public final class LifecycleSnapshotCallbacksFactory  implements Provider {
  /**
   * Supplies the factory that creates the callbacks' MetricRecorder.
   */
  private final Provider<MetricRecorderFactory> helperProvider;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleManager> lifecycleManagerProvider;
  /**
   * Supplies the listening executor that saveSnapshot work is submitted to.
   */
  private final Provider<ListeningExecutor> schedulerProvider;
  /**
   * Wrapped with LazyProviders.lazy instead of being resolved, so createInstance does not create
   * the config.
   */
  private final Provider<SnapshotConfig> dataProvider;
  private final Provider<BatterySnapshotStore> storeProvider;
  private final Provider<SnapshotHelperFactory> factoryProvider;
  private final Provider<MetricConfig> configProvider;
  /**
   * Supplies the plain Executor that goes to the recorder factory, separate from the listening
   * executor above.
   */
  private final Provider<Executor> executorProvider;

  /**
   * Private; instances come only from create.
   */
  private LifecycleSnapshotCallbacksFactory(Provider<MetricRecorderFactory> helperProvider, Provider<Context> contextProvider, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ListeningExecutor> schedulerProvider, Provider<SnapshotConfig> dataProvider, Provider<BatterySnapshotStore> storeProvider, Provider<SnapshotHelperFactory> factoryProvider, Provider<MetricConfig> configProvider, Provider<Executor> executorProvider) {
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
    // Each call resolves the providers again, so every get returns a new callbacks object built
    // from whatever the providers supply at that time.
    return newInstance(helperProvider.get(), contextProvider.get(), lifecycleManagerProvider.get(), schedulerProvider.get(), LazyProviders.lazy(dataProvider), storeProvider.get(), factoryProvider.get(), configProvider, executorProvider.get());
  }

  public static LifecycleSnapshotCallbacksFactory create(Provider<MetricRecorderFactory> helperProvider, Provider<Context> contextProvider, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ListeningExecutor> schedulerProvider, Provider<SnapshotConfig> dataProvider, Provider<BatterySnapshotStore> storeProvider, Provider<SnapshotHelperFactory> factoryProvider, Provider<MetricConfig> configProvider, Provider<Executor> executorProvider) {
    return new LifecycleSnapshotCallbacksFactory(helperProvider, contextProvider, lifecycleManagerProvider, schedulerProvider, dataProvider, storeProvider, factoryProvider, configProvider, executorProvider);
  }

  /**
   * store and helperFactory are typed Object and cast here, so a wrong type fails with
   * ClassCastException at construction.
   */
  private static LifecycleSnapshotCallbacks newInstance(MetricRecorderFactory recorderFactory, Context context, LifecycleManager lifecycleManager, ListeningExecutor executorService, LazyValue<SnapshotConfig> config, Object store, Object helperFactory, Provider<MetricConfig> metricConfigProvider, Executor executor) {
    return new LifecycleSnapshotCallbacks(recorderFactory, context, lifecycleManager, executorService, config, (BatterySnapshotStore)store, (SnapshotHelperFactory)helperFactory, metricConfigProvider, executor);
  }

  @Override
  public final Object get() {
    return createInstance();
  }
}
