/*
 * Builds CalibrationStateManager instances for Dagger. create stores four providers. get resolves
 * the context holder and store at once but wraps the navigation state and metrics providers with
 * DoubleCheck.lazy, so those two are resolved only when the manager first asks and then cached.
 * provideManager passes the four values to the constructor, and each get yields a new manager.
 */
package com.google.android.libraries.navigation.internal.calibration;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.calibrationdata.CalibrationStore;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.navigationstate.NavigationState;

/** Factory for creating {@link CalibrationStateManager} instances. */
public final class CalibrationStateManagerFactory implements Factory {
    /**
     * Despite its name, this supplies the AppContextHolder, not a manager.
     */
    private final Provider<AppContextHolder> managerProvider;
    private final Provider<NavigationState> sensorProvider;
    private final Provider<MetricsRegistry> settingsProvider;
    private final Provider<CalibrationStore> storeProvider;

    private CalibrationStateManagerFactory(Provider<AppContextHolder> managerProvider,
                                           Provider<NavigationState> sensorProvider,
                                           Provider<MetricsRegistry> settingsProvider,
                                           Provider<CalibrationStore> storeProvider) {
        this.managerProvider = managerProvider;
        this.sensorProvider = sensorProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * DoubleCheck.lazy turns each provider into a Lazy that calls the provider at most once and
     * caches the result, so a failing navigation state or registry provider fails on first use
     * rather than here.
     */
    @Override
    public final Object get() {
        return provideManager(
                managerProvider.get(),
                DoubleCheck.lazy(sensorProvider),
                DoubleCheck.lazy(settingsProvider),
                storeProvider.get());
    }

    /**
     * Only wraps the providers; no provider is called until get.
     */
    public static CalibrationStateManagerFactory create(
            Provider<AppContextHolder> managerProvider,
            Provider<NavigationState> sensorProvider,
            Provider<MetricsRegistry> settingsProvider,
            Provider<CalibrationStore> storeProvider) {
        return new CalibrationStateManagerFactory(
                managerProvider,
                sensorProvider,
                settingsProvider,
                storeProvider);
    }

    /**
     * The two provider parameters use dagger.Lazy, which differs from the javax.inject.Provider held in the
     * fields.
     */
    private static CalibrationStateManager provideManager(
            AppContextHolder manager,
            dagger.Lazy<NavigationState> sensor,
            dagger.Lazy<MetricsRegistry> settings,
            CalibrationStore store) {
        return new CalibrationStateManager(manager, sensor, settings, store);
    }
}
