/*
 * Turns the platform's gps, network and passive location providers on and off according to a
 * chosen ProviderSet and posts each accepted fix as a LocationEvent2 on the event bus. The first
 * start call applies the set and marks the manager started, the one-argument a re-applies a new
 * set, and the no-argument a stops every provider and the satellite monitor. Each provider has a
 * ProviderListener that requests updates on a Looper captured when providers are first applied. A
 * GpsStatusMonitor feeds satellite counts through SatelliteStatusAdapter as GpsSatelliteStatus
 * events.
 */
package com.google.android.libraries.navigation.internal.location;

import android.annotation.TargetApi;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.location.navigation.LocationSourceStatus;
import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;

import java.util.List;

public class LocationProviderManager implements LocationProviderController {
    public static final com.google.android.libraries.navigation.internal.za.d LOGGER = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/eb/a");
    /**
     * Captured on the first applyProviders call and reused, so updates keep arriving on that first
     * thread.
     */
    public Looper looper = null;
    public final LocationManager locationManager;
    public final com.google.android.libraries.navigation.internal.mb.e eventBus;
    private boolean started = false;
    private LocationProviderController.ProviderSet preferredProviders = LocationProviderController.ProviderSet.GPS_AND_NETWORK;
    private final ProviderListener gpsListener = new ProviderListener("gps", LocationSourceStatus.GPS_STARTED);
    private final ProviderListener networkListener = new ProviderListener("network", LocationSourceStatus.NETWORK_STARTED);
    private final ProviderListener passiveListener = new ProviderListener("passive", LocationSourceStatus.PASSIVE_STARTED);
    /**
     * Replaced on every start call, even one ignored because the manager is already started;
     * listeners read it when reporting their start result.
     */
    public com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord callback;
    private final GpsStatusMonitor gpsStatusMonitor;

    public LocationProviderManager(com.google.android.libraries.navigation.internal.mb.e eventBus, LocationManager locationManager, com.google.android.libraries.navigation.internal.ss.b clock) {
        this.eventBus = eventBus;
        this.locationManager = locationManager;
        this.gpsStatusMonitor = new GpsStatusMonitor(new SatelliteStatusAdapter(), locationManager, clock, false);
    }

    @Override
    public void a(LocationProviderController.ProviderSet providers, com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord callback) {
        this.callback = callback;
        // A repeated start only swaps the callback; the one-argument a is what changes providers.
        if (this.started) {
            return;
        }
        this.preferredProviders = providers;
        this.applyProviders();
        this.started = true;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final void a(LocationProviderController.ProviderSet providers) {
        // Applies at once without checking started, so on a stopped manager it still registers
        // listeners and the satellite monitor.
        this.preferredProviders = providers;
        this.applyProviders();
    }

    private final void applyProviders() {
        LegacyThreadKind.LOCATION_SENSORS.a(true);
        if (this.looper == null) {
            // new Handler() takes the calling thread's Looper and throws if that thread has none.
            this.looper = new Handler().getLooper();
        }
        // GpsStatusMonitor ignores repeat registrations, so re-applying providers adds no second
        // callback.
        this.gpsStatusMonitor.register();
        // Ordinal 0 uses only the passive provider, 1 only GPS, 2 GPS and network.
        switch (this.preferredProviders.ordinal()) {
            // Wanted providers start before unwanted ones stop, so a switch keeps at least one
            // request active in between; ordinals other than 0 to 2 change nothing.
            case 2: {
                this.gpsListener.startUpdates();
                this.networkListener.startUpdates();
                this.passiveListener.stopUpdates();
                break;
            }
            case 1: {
                this.gpsListener.startUpdates();
                this.networkListener.stopUpdates();
                this.passiveListener.stopUpdates();
                break;
            }
            case 0: {
                this.passiveListener.startUpdates();
                this.gpsListener.stopUpdates();
                this.networkListener.stopUpdates();
            }
        }
    }

    @Override
    public void a() {
        LegacyThreadKind.LOCATION_SENSORS.a(true);
        if (!this.started) {
            return;
        }
        // The notified flags are not reset here, so a later restart reports no new start results.
        this.passiveListener.stopUpdates();
        this.gpsListener.stopUpdates();
        this.networkListener.stopUpdates();
        this.gpsStatusMonitor.unregister();
        this.started = false;
    }

    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this).add("isStarted", this.started).add("preferredProviders", this.preferredProviders).add("gps", this.gpsListener.toString()).add("network", this.networkListener.toString()).add("passive", this.passiveListener.toString()).toString();
    }

    /**
     * Drops the signal level and forwards only the satellite count and fix flag.
     */
    private final class SatelliteStatusAdapter
    implements GpsStatusMonitor.StatusSink {
        SatelliteStatusAdapter() {
        }

        @Override
        public final void onStatus(int numSatellites, float maxSnr, boolean haveRtkFix) {
            LocationProviderManager.this.eventBus.b(new GpsSatelliteStatus(numSatellites, haveRtkFix));
        }
    }

    class ProviderListener
    implements LocationListener {
        private final String provider;
        private boolean updatesActive;
        /**
         * Set after the first start attempt and never cleared, so each listener reports its start
         * result at most once.
         */
        private boolean notified;
        private Location lastLocation;
        private final LocationSourceStatus startEvent;

        ProviderListener(String provider, LocationSourceStatus startEvent2) {
            this.provider = provider;
            this.startEvent = startEvent2;
        }

        void startUpdates() {
            if (this.updatesActive) {
                return;
            }
            List<String> providers = LocationProviderManager.this.locationManager.getAllProviders();
            boolean success = false;
            // A provider missing from getAllProviders, or a null list, is reported as failed
            // without requesting updates.
            if (providers != null && providers.contains(this.provider)) {
                try {
                    // Asks for fixes at least 900 ms apart with no minimum distance, delivered on
                    // the captured Looper.
                    LocationProviderManager.this.locationManager.requestLocationUpdates(this.provider, 900L, 0.0f, this, LocationProviderManager.this.looper);
                    this.updatesActive = true;
                    com.google.android.libraries.navigation.internal.px.w.f requestedMetric = com.google.android.libraries.navigation.internal.px.q.q;
                    success = true;
                } catch (SecurityException e) {
                    this.updatesActive = false;
                }
                if (!this.notified) {
                    com.google.android.apps.gmm.location.navigation.LocationSourceStatusReporter.a(LocationProviderManager.this.callback, this.startEvent, success);
                    this.notified = true;
                }
                return;
            }
            this.updatesActive = false;
            if (!this.notified) {
                com.google.android.apps.gmm.location.navigation.LocationSourceStatusReporter.a(LocationProviderManager.this.callback, this.startEvent, false);
                this.notified = true;
            }
        }

        void stopUpdates() {
            // removeUpdates runs only for an active request; the flag is cleared either way, so a
            // later start requests again.
            if (this.updatesActive) {
                try {
                    LocationProviderManager.this.locationManager.removeUpdates(this);
                    com.google.android.libraries.navigation.internal.px.w.f requestedMetric = com.google.android.libraries.navigation.internal.px.q.r;
                } catch (SecurityException e) {
                }
            }
            this.updatesActive = false;
        }

        @Override
        @TargetApi(value=17)
        public void onLocationChanged(Location location) {
            if (location != null) {
                // Drops a fix arriving under 800 ms of elapsed realtime after the last published
                // one: 10,000,000,000 ns then 10,500,000,000 ns gives 500 ms, so the new fix is
                // discarded and lastLocation keeps the older one. Below API 17 every non-null fix
                // is published.
                if (this.lastLocation != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (location.getElapsedRealtimeNanos() - this.lastLocation.getElapsedRealtimeNanos()) / 1000000L < 800L) {
                    return;
                }
                LocationProviderManager.this.eventBus.b(LocationEvent2.fromLocation(location));
                this.lastLocation = location;
            }
        }

        @Override
        public void onProviderDisabled(String passiveProviderName) {
        }

        @Override
        public void onProviderEnabled(String passiveProviderName) {
        }

        @Override
        public void onStatusChanged(String providerName, int status, Bundle extras) {
        }

        @Override
        public String toString() {
            return com.google.common.base.MoreObjects.toStringHelper(this).add("provider", this.provider).add("updatesActive", this.updatesActive).toString();
        }
    }

}
