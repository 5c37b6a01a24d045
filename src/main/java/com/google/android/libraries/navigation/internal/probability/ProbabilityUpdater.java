/*
 * Holds the current SampleRate in an atomic reference and recomputes it on a background executor
 * whenever refresh is called. The rate is 1.0 from construction until the first refresh completes.
 * Each refresh submits a task that reads the lazily resolved config and, when the config is
 * disabled, the lazily resolved Probability. The task then installs the new rate with a single
 * atomic set.
 */
package com.google.android.libraries.navigation.internal.probability;

import com.google.android.libraries.navigation.internal.concurrent.BackgroundExecutor;
import com.google.android.libraries.navigation.internal.concurrent.FutureTasks;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.protos.sampler.SamplerSettings;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.rate.SampleLimit;
import com.google.android.libraries.navigation.internal.rate.SampleRate;
import com.google.android.libraries.navigation.internal.rate.SampleRateFactory;
import com.google.android.libraries.navigation.internal.sampling.Refreshable;
import com.google.android.libraries.navigation.internal.sampling.Sampler;
import com.google.android.libraries.navigation.internal.sampling.SamplerFactory;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the current sample rate, recomputing it from the configuration and probability on the
 * provided executor.
 */
final class ProbabilityUpdater extends ProbabilityBase implements Refreshable, ProbabilityHolder {
  private static final Logger logger = Logger.forClassName("com/google/android/libraries/navigation/internal/xj/t");

  /**
   * The AtomicReference lets the background refresh task publish a new rate that other threads can
   * read without locking.
   */
  private final AtomicReference<SampleRate> currentValue = new AtomicReference<>();
  private final BackgroundExecutor executor;
  private final Lazy<ProbabilityConfig> configProvider;
  private final Lazy<Probability> probabilityProvider;
  private final SampleRateFactory probabilityFactory;
  private final Sampler sampler;
  private final SampleLimit limit;

  ProbabilityUpdater(
      SamplerFactory samplerFactory,
      BackgroundExecutor executor,
      Lazy<ProbabilityConfig> configProvider,
      Lazy<Probability> probabilityProvider,
      Provider<SamplerSettings> settings,
      SampleRateFactory probabilityFactory) {
    this.executor = executor;
    this.configProvider = configProvider;
    this.probabilityProvider = probabilityProvider;
    this.probabilityFactory = probabilityFactory;
    // The sampler gets a supplier that builds a fresh Probability from setBoolean(true) on each
    // call, and receives the settings provider unresolved.
    this.sampler =
        samplerFactory.create(
            executor,
            () -> Probability.builder().setBoolean(true).build(),
            settings);
    // The limit goes through the config each time it is evaluated: when enabled it uses maxCount
    // (for example 50 if maxCount is 50), otherwise it falls back to 10.
    this.limit =
        SampleLimit.of(
            () ->
                configProvider.get().isEnabled() ? configProvider.get().maxCount() : 10);
    // Starts at full probability until the first refresh.
    this.currentValue.set(probabilityFactory.create(1.0F));
  }

  @Override
  public final void refresh() {
    FutureTasks.submit(
        () -> {
          try {
            // An enabled config gives a rate of 1.0; otherwise the rate is the Probability's
            // value, so 0.25 yields create(0.25F). Both Lazy values are first resolved here, on
            // the executor thread, not in the constructor.
            currentValue.set(probabilityFactory.create(configProvider.get().isEnabled() ? 1.0F : probabilityProvider.get().value()));
          } catch (Throwable t) {
            // Any throwable while resolving the config or probability, or while creating the rate,
            // sets the rate to 0.0 rather than keeping the previous one.
            currentValue.set(probabilityFactory.create(0.0F));
          }
        },
        executor);
  }
}
