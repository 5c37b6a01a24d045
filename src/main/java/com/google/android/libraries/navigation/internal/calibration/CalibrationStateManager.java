/*
 * Holds the device calibration state for callers, starting at UNKNOWN. The navigation state and
 * metrics registry arrive as dagger.Lazy, so they are resolved only if get is called on them. The
 * context holder and calibration store are ready objects held in final fields. getCalibrationState
 * and getTimestampMillis return the stored fields.
 */
package com.google.android.libraries.navigation.internal.calibration;

import dagger.Lazy;
import com.google.android.libraries.navigation.internal.calibrationdata.CalibrationStore;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.navigationstate.NavigationState;
import com.google.android.libraries.navigation.internal.za.d;

/** Manages the state of the device calibration. */
public class CalibrationStateManager {

    private static final d LOG = d.a("com/google/android/libraries/navigation/internal/hl/a");

    private final AppContextHolder contextHolder;
    /**
     * Wrapped in Lazy so the navigation state is not built just by building this manager.
     */
    private final Lazy<NavigationState> sensorProvider;
    private final Lazy<MetricsRegistry> settingsProvider;
    private final CalibrationStore calibrationStore;
    /**
     * Starts at UNKNOWN rather than null, so getCalibrationState never returns null for a new
     * manager.
     */
    private CalibrationState calibrationState = CalibrationState.UNKNOWN;
    private long timestampMillis;

    public CalibrationStateManager(
            AppContextHolder contextHolder,
            Lazy<NavigationState> sensorProvider,
            Lazy<MetricsRegistry> settingsProvider,
            CalibrationStore calibrationStore) {
        this.contextHolder = contextHolder;
        this.sensorProvider = sensorProvider;
        this.settingsProvider = settingsProvider;
        this.calibrationStore = calibrationStore;
    }

    /** Has no effect. */
    public void start() {}

    public CalibrationState getCalibrationState() {
        calibrationState.toString();
        return calibrationState;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    /** The calibration states for the device. */
    public enum CalibrationState {
        /**
         * UNKNOWN is the initial value; the rest name connection, calibration-needed, pending,
         * success and failure outcomes.
         */
        UNKNOWN, BLUETOOTH_NOT_CONNECTED, NEEDS_CALIBRATION,
        FORCE_CALIBRATION, PENDING_CALIBRATION, CALIBRATED, FAILED
    }
}
