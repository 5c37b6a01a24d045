/*
 * Builds AssistantDrivingModeNavigationStateManager instances for Dagger from seven providers.
 * create stores the providers, and each call to get resolves all seven and passes them in
 * constructor order to provideManager, which calls the package-private constructor. Each get
 * therefore returns a new manager. Whether its dependencies are shared between managers depends on
 * what the providers return.
 */
package com.google.android.libraries.navigation.internal.assistant;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.assistantfeatures.AssistantFeatureGate;
import com.google.android.libraries.navigation.internal.assistantstatus.AssistantStatusReporter;
import com.google.android.libraries.navigation.internal.clientlogging.ClientLogging;
import com.google.android.libraries.navigation.internal.drivingmode.DrivingModeStatus;
import com.google.android.libraries.navigation.internal.eventbus.EventBus2;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.yv.af;

import java.util.concurrent.Executor;

/** Factory for creating {@link AssistantDrivingModeNavigationStateManager} instances. */
public final class AssistantDrivingModeNavigationStateManagerFactory implements Factory {
  /**
   * Providers are stored unresolved. Each is read only when get() builds a manager.
   */
  private final Provider<EventBus2> eventBusProvider;
  /**
   * Supplies the executor on which the manager queues its StateUpdateRunnable.
   */
  private final Provider<Executor> executorProvider;
  private final Provider<ClientLogging> drivingSettingsProvider;
  /**
   * Supplies the registry from which the manager takes its VOICE_PLATE_SIGNAL counter during
   * construction.
   */
  private final Provider<MetricsRegistry> settingsProvider;
  /**
   * Supplies the source whose driving mode status decides whether foreground or background states
   * are dropped.
   */
  private final Provider<af<DrivingModeStatus>> navigationEventsProvider;
  private final Provider<AssistantStatusReporter> navigationStatusProvider;
  /**
   * Supplies the gate checked both for navigation updates and for voice plate handling.
   */
  private final Provider<AssistantFeatureGate> featureGateProvider;

  private AssistantDrivingModeNavigationStateManagerFactory(
          Provider<EventBus2> eventBusProvider,
          Provider<Executor> executorProvider,
          Provider<ClientLogging> drivingSettingsProvider,
          Provider<MetricsRegistry> settingsProvider,
          Provider<af<DrivingModeStatus>> navigationEventsProvider,
          Provider<AssistantStatusReporter> navigationStatusProvider,
          Provider<AssistantFeatureGate> featureGateProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.drivingSettingsProvider = drivingSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.navigationEventsProvider = navigationEventsProvider;
    this.navigationStatusProvider = navigationStatusProvider;
    this.featureGateProvider = featureGateProvider;
  }

  /**
   * Resolves every provider on each call, in the order the constructor expects, so a provider that
   * fails makes this call fail before any manager exists.
   */
  @Override
  public final Object get() {
    return provideManager(
            eventBusProvider.get(),
            executorProvider.get(),
            drivingSettingsProvider.get(),
            settingsProvider.get(),
            navigationEventsProvider.get(),
            navigationStatusProvider.get(),
            featureGateProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get.
   */
  public static AssistantDrivingModeNavigationStateManagerFactory create(
          Provider<EventBus2> eventBusProvider,
          Provider<Executor> executorProvider,
          Provider<ClientLogging> drivingSettingsProvider,
          Provider<MetricsRegistry> settingsProvider,
          Provider<af<DrivingModeStatus>> navigationEventsProvider,
          Provider<AssistantStatusReporter> navigationStatusProvider,
          Provider<AssistantFeatureGate> featureGateProvider) {
    return new AssistantDrivingModeNavigationStateManagerFactory(
            eventBusProvider,
            executorProvider,
            drivingSettingsProvider,
            settingsProvider,
            navigationEventsProvider,
            navigationStatusProvider,
            featureGateProvider);
  }

  /**
   * Lives in the same package as the manager, which is why it can call its package-private
   * constructor.
   */
  private static AssistantDrivingModeNavigationStateManager provideManager(
          EventBus2 eventBus,
          Executor executor,
          ClientLogging drivingSettings,
          MetricsRegistry settings,
          af<DrivingModeStatus> navigationEvents,
          AssistantStatusReporter navigationStatus,
          AssistantFeatureGate featureGate) {
    return new AssistantDrivingModeNavigationStateManager(
            eventBus,
            executor,
            drivingSettings,
            settings,
            navigationEvents,
            navigationStatus,
            featureGate);
  }
}
