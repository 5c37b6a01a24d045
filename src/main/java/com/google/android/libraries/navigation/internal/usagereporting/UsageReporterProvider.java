/*
 * Builds a CronetUsageReporter for dependency injection from six providers. Each get call resolves
 * the engine, clock, executor, app info and context once and constructs a new reporter. The config
 * provider itself is passed through unresolved, so the reporter reads the config on each URL
 * lookup rather than fixing it at construction.
 */
package com.google.android.libraries.navigation.internal.usagereporting;

import android.content.Context;

import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.proto.UsageConfig;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/** Provider for {@link CronetUsageReporter}. */
public final class UsageReporterProvider implements Provider {
  private final Provider<CronetEngine> engineProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<AppInfo> appInfoProvider;
  private final Provider<UsageConfig> configProvider;
  private final Provider<Context> contextProvider;

  private UsageReporterProvider(
      Provider<CronetEngine> engineProvider,
      Provider<Clock> clockProvider,
      Provider<Executor> executorProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<UsageConfig> configProvider,
      Provider<Context> contextProvider) {
    this.engineProvider = engineProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
    this.appInfoProvider = appInfoProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * configProvider is passed as the Provider itself, not its value. This keeps the usage URL
   * config current for each sender the reporter creates. The other five dependencies are fetched
   * now and stay fixed for this reporter.
   */
  private CronetUsageReporter provideReporter() {
    return newReporter(
        engineProvider.get(),
        clockProvider.get(),
        executorProvider.get(),
        appInfoProvider.get(),
        configProvider,
        contextProvider.get());
  }

  @Override
  public Object get() {
    return provideReporter();
  }

  /**
   * The only way to build this provider, since the constructor is private. It stores the providers
   * without calling any of them.
   */
  public static UsageReporterProvider create(
      Provider<CronetEngine> engineProvider,
      Provider<Clock> clockProvider,
      Provider<Executor> executorProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<UsageConfig> configProvider,
      Provider<Context> contextProvider) {
    return new UsageReporterProvider(
        engineProvider,
        clockProvider,
        executorProvider,
        appInfoProvider,
        configProvider,
        contextProvider);
  }

  /**
   * Builds the reporter directly. The reporter's constructor reads the manifest override through
   * the given context.
   */
  private static CronetUsageReporter newReporter(
      CronetEngine engine,
      Clock clock,
      Executor executor,
      AppInfo appInfo,
      Provider<UsageConfig> configProvider,
      Context context) {
    return new CronetUsageReporter(
        engine, clock, executor, appInfo, configProvider, context);
  }
}
