/*
 * Interface whose callers pick a ProviderSet for the callback form of a to start providers, may
 * call a(ProviderSet) to switch, and call a() to stop them all.
 */
package com.google.android.libraries.navigation.internal.location;

/**
 * Starts and stops the device's location providers.
 */
public interface LocationProviderController {
    /** Which providers to use; the ordinal selects them. */
    enum ProviderSet {
        PASSIVE,
        GPS,
        GPS_AND_NETWORK
    }

    /** Starts with the given providers; the callback hears whether each one started. */
    void a(ProviderSet providers, com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord callback);

    boolean b();

    /** Switches to the given providers. */
    void a(ProviderSet providers);

    /** Stops every provider. */
    void a();
}
