package com.google.android.libraries.navigation.internal.calibration;

import com.google.android.libraries.navigation.internal.aej.d;
import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.calibrationdata.CalibrationStore;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.navigationstate.NavigationState;

/** Factory for creating {@link CalibrationStateManager} instances. */
public final class CalibrationStateManagerFactory implements g {
    /**
     * Supplies the AppContextHolder passed first to the manager.
     */
    private final a_2<AppContextHolder> managerProvider;
    private final a_2<NavigationState> sensorProvider;
    private final a_2<MetricsRegistry> settingsProvider;
    private final a_2<CalibrationStore> storeProvider;

    private CalibrationStateManagerFactory(a_2<AppContextHolder> managerProvider,
                                           a_2<NavigationState> sensorProvider,
                                           a_2<MetricsRegistry> settingsProvider,
                                           a_2<CalibrationStore> storeProvider) {
        this.managerProvider = managerProvider;
        this.sensorProvider = sensorProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object a() {
        // The context holder and store are resolved now. The navigation state and metrics
        // providers go through d.b and are handed over as providers, not values.
        return provideManager(
                managerProvider.a(),
                d.b(sensorProvider),
                d.b(settingsProvider),
                storeProvider.a());
    }

    public static CalibrationStateManagerFactory create(
            a_2<AppContextHolder> managerProvider,
            a_2<NavigationState> sensorProvider,
            a_2<MetricsRegistry> settingsProvider,
            a_2<CalibrationStore> storeProvider) {
        return new CalibrationStateManagerFactory(
                managerProvider,
                sensorProvider,
                settingsProvider,
                storeProvider);
    }

    /**
     * The two provider parameters use the aei type, which differs from the afh type held in the
     * fields.
     */
    private static CalibrationStateManager provideManager(
            AppContextHolder manager,
            com.google.android.libraries.navigation.internal.aei.a_2<NavigationState> sensor,
            com.google.android.libraries.navigation.internal.aei.a_2<MetricsRegistry> settings,
            CalibrationStore store) {
        return new CalibrationStateManager(manager, sensor, settings, store);
    }
}
