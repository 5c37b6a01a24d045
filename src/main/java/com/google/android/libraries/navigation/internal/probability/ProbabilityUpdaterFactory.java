/*
 * Creates a new ProbabilityUpdater on every get. The sampler factory, executor, shutdown registry
 * and rate factory are resolved eagerly, while the config and probability providers are wrapped
 * with Memoization.lazy so each is resolved at most when the updater first needs it. The settings
 * provider is passed through unresolved for the sampler to read. Instances come only from create,
 * and the constructor just stores the seven providers.
 */
package com.google.android.libraries.navigation.internal.probability;

import com.google.android.libraries.navigation.internal.binding.Memoization;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.concurrent.BackgroundExecutor;
import com.google.android.libraries.navigation.internal.factory.ShutdownRegistry;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.protos.sampler.SamplerSettings;
import com.google.android.libraries.navigation.internal.rate.SampleRateFactory;
import com.google.android.libraries.navigation.internal.sampling.SamplerFactory;

/**
 * Factory for creating {@link ProbabilityUpdater} instances.
 */
public final class ProbabilityUpdaterFactory implements Provider {
  private final Provider<SamplerFactory> samplerProvider;
  private final Provider<BackgroundExecutor> executorProvider;
  private final Provider<ProbabilityConfig> configProvider;
  private final Provider<Probability> probabilityProvider;
  private final Provider<ShutdownRegistry> shutdownRegistryProvider;
  private final Provider<SamplerSettings> settingsProvider;
  private final Provider<SampleRateFactory> factoryProvider;

  /**
   * Private, so the static create method is the only way to obtain a factory.
   */
  private ProbabilityUpdaterFactory(
          Provider<SamplerFactory> samplerProvider,
          Provider<BackgroundExecutor> executorProvider,
          Provider<ProbabilityConfig> configProvider,
          Provider<Probability> probabilityProvider,
          Provider<ShutdownRegistry> shutdownRegistryProvider,
          Provider<SamplerSettings> settingsProvider,
          Provider<SampleRateFactory> factoryProvider) {
    this.samplerProvider = samplerProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    this.probabilityProvider = probabilityProvider;
    this.shutdownRegistryProvider = shutdownRegistryProvider;
    this.settingsProvider = settingsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call builds a distinct updater. The eager get calls happen here, so a failure in any of
   * those providers is thrown from get, not later during a refresh.
   */
  private final ProbabilityUpdater createUpdater() {
    return newUpdater(
        samplerProvider.get(),
        executorProvider.get(),
        Memoization.lazy(configProvider),
        Memoization.lazy(probabilityProvider),
        shutdownRegistryProvider.get(),
        settingsProvider,
        factoryProvider.get());
  }

  public static ProbabilityUpdaterFactory create(
          Provider<SamplerFactory> samplerProvider,
          Provider<BackgroundExecutor> executorProvider,
          Provider<ProbabilityConfig> configProvider,
          Provider<Probability> probabilityProvider,
          Provider<ShutdownRegistry> shutdownRegistryProvider,
          Provider<SamplerSettings> settingsProvider,
          Provider<SampleRateFactory> factoryProvider) {
    return new ProbabilityUpdaterFactory(
            samplerProvider,
            executorProvider,
            configProvider,
            probabilityProvider,
            shutdownRegistryProvider,
            settingsProvider,
            factoryProvider);
  }

  /**
   * Builds the updater from the resolved pieces. The Lazy wrappers reach the updater unchanged, so
   * config and probability are first resolved inside its refresh task or limit supplier.
   */
  private static ProbabilityUpdater newUpdater(
          SamplerFactory samplerFactory,
          BackgroundExecutor executor,
          Lazy<ProbabilityConfig> configProvider,
          Lazy<Probability> probabilityProvider,
          ShutdownRegistry shutdownRegistry,
          Provider<SamplerSettings> settingsProvider,
          SampleRateFactory factory) {
    return new ProbabilityUpdater(
            samplerFactory,
            executor,
            configProvider,
            probabilityProvider,
            settingsProvider,
            factory);
  }

  /**
   * Provider is implemented without a type argument, so the result is typed as Object even though
   * it is always a newly built ProbabilityUpdater.
   */
  @Override
  public final Object get() {
    return createUpdater();
  }
}
