package com.google.android.libraries.navigation.internal.assistant;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.assistantfeatures.AssistantFeatureGate;
import com.google.android.libraries.navigation.internal.assistantstatus.AssistantStatusReporter;
import com.google.android.libraries.navigation.internal.clientlogging.ClientLogging;
import com.google.android.libraries.navigation.internal.drivingmode.DrivingModeStatus;
import com.google.android.libraries.navigation.internal.eventbus.EventBus2;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.yv.af;

import java.util.concurrent.Executor;

/** Factory for creating {@link AssistantDrivingModeNavigationStateManager} instances. */
public final class AssistantDrivingModeNavigationStateManagerFactory implements g {
  /**
   * Providers are stored unresolved. Each is read only when a() builds a manager.
   */
  private final a_2<EventBus2> eventBusProvider;
  private final a_2<Executor> executorProvider;
  private final a_2<ClientLogging> drivingSettingsProvider;
  /**
   * Supplies the MetricsRegistry, which is passed fourth to the manager and used to look up the
   * voice plate counter.
   */
  private final a_2<MetricsRegistry> settingsProvider;
  private final a_2<af<DrivingModeStatus>> navigationEventsProvider;
  private final a_2<AssistantStatusReporter> navigationStatusProvider;
  private final a_2<AssistantFeatureGate> featureGateProvider;

  private AssistantDrivingModeNavigationStateManagerFactory(
          a_2<EventBus2> eventBusProvider,
          a_2<Executor> executorProvider,
          a_2<ClientLogging> drivingSettingsProvider,
          a_2<MetricsRegistry> settingsProvider,
          a_2<af<DrivingModeStatus>> navigationEventsProvider,
          a_2<AssistantStatusReporter> navigationStatusProvider,
          a_2<AssistantFeatureGate> featureGateProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.drivingSettingsProvider = drivingSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.navigationEventsProvider = navigationEventsProvider;
    this.navigationStatusProvider = navigationStatusProvider;
    this.featureGateProvider = featureGateProvider;
  }

  /**
   * Builds a new manager on every call. No instance is cached here, so callers that need one
   * shared manager must keep it themselves.
   */
  @Override
  public final Object a() {
    return provideManager(
            eventBusProvider.a(),
            executorProvider.a(),
            drivingSettingsProvider.a(),
            settingsProvider.a(),
            navigationEventsProvider.a(),
            navigationStatusProvider.a(),
            featureGateProvider.a());
  }

  /**
   * Only stores the seven providers and resolves none of them. Their order must match the
   * constructor's.
   */
  public static AssistantDrivingModeNavigationStateManagerFactory create(
          a_2<EventBus2> eventBusProvider,
          a_2<Executor> executorProvider,
          a_2<ClientLogging> drivingSettingsProvider,
          a_2<MetricsRegistry> settingsProvider,
          a_2<af<DrivingModeStatus>> navigationEventsProvider,
          a_2<AssistantStatusReporter> navigationStatusProvider,
          a_2<AssistantFeatureGate> featureGateProvider) {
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
   * Argument order must match the manager constructor exactly. Several parameters are interfaces,
   * so a swap of two same-typed ones would compile silently.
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
