/*
 * Holds the location SDK's option enums, passed to DIDILocationManager's setLocateMode and
 * setLocatePermissonStrategy; the private constructor keeps the class itself from being
 * instantiated.
 */
package com.didichuxing.bigdata.dp.locsdk;

/**
 * Settings of the location SDK.
 */
public final class Config {

    private Config() {
    }

    /** Which providers a locate request may use. */
    public enum LocateMode {
        HIGH_ACCURACY, SAVE_POWER, GPS_ONLY
    }

    /** Whether the SDK locates without the location permission being granted. */
    public enum LocatePermissonStrategy {
        PERMISSION_REQUIRED, NO_PERMISSION_REQUIRED
    }
}
