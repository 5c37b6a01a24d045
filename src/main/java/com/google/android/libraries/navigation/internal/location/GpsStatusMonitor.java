/*
 * Watches satellite status from LocationManager and reports to a StatusSink how many satellites
 * count as usable, the strongest signal level, and whether a matching NMEA sentence arrived within
 * the last two seconds. register uses GnssStatus callbacks, plus an NMEA listener when useNmea is
 * set, on API 24 and later, and the older GpsStatus listener before that; unregister removes
 * whichever was added. NMEA sentences arrive through NmeaForwarder and only stamp lastFixMs, which
 * GnssCallback reads on each status update.
 */
package com.google.android.libraries.navigation.internal.location;

import android.annotation.TargetApi;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Handler;

public class GpsStatusMonitor
implements GpsStatus.Listener {
    public static final com.google.android.libraries.navigation.internal.za.d LOGGER = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/eb/ab");
    /**
     * Starting at -2000 makes clock.d() minus lastFixMs at least 2000 for any non-negative clock
     * value, so the fix flag stays false until a matching sentence is seen.
     */
    public long lastFixMs = -2000L;
    public final StatusSink listener;
    public final com.google.android.libraries.navigation.internal.ss.b clock;
    private final LocationManager locationManager;
    private final boolean useNmea;
    private GpsStatus gpsStatus = null;
    private GnssCallback gnssCallback;
    private OnNmeaMessageListener nmeaListener;
    private boolean registered = false;

    public GpsStatusMonitor(StatusSink listener, LocationManager locationManager, com.google.android.libraries.navigation.internal.ss.b clock, boolean useNmea) {
        this.listener = listener;
        this.locationManager = locationManager;
        this.clock = clock;
        this.useNmea = useNmea;
    }

    @TargetApi(value=24)
    public void register() {
        if (!this.registered) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.gnssCallback = new GnssCallback();
                    // new Handler() binds callbacks to the calling thread's Looper, so register
                    // must run on a thread that has one.
                    this.locationManager.registerGnssStatusCallback(this.gnssCallback, new Handler());
                    if (this.useNmea) {
                        this.nmeaListener = new NmeaForwarder(this);
                        this.locationManager.addNmeaListener(this.nmeaListener, new Handler());
                    }
                } else {
                    this.locationManager.addGpsStatusListener(this);
                }
                // A SecurityException skips this line and leaves registered false, so a later call
                // tries again.
                this.registered = true;
            } catch (SecurityException e) {
            }
        }
    }

    @TargetApi(value=24)
    public void unregister() {
        if (this.registered) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (this.gnssCallback != null) {
                        this.locationManager.unregisterGnssStatusCallback(this.gnssCallback);
                    }
                    if (this.nmeaListener != null) {
                        this.locationManager.removeNmeaListener(this.nmeaListener);
                    }
                } else {
                    this.locationManager.removeGpsStatusListener(this);
                }
            } catch (SecurityException | IllegalStateException e) {
            }
            // These are cleared even when removal threw, so the next register starts from a clean
            // state.
            this.gnssCallback = null;
            this.nmeaListener = null;
            this.registered = false;
        }
    }

    @Override
    public void onGpsStatusChanged(int statusChangeEvent) {
        try {
            // Passing the previous GpsStatus lets the manager refill it; a null result or a
            // NullPointerException skips this update.
            this.gpsStatus = this.locationManager.getGpsStatus(this.gpsStatus);
            if (this.gpsStatus == null) {
                return;
            }
        } catch (NullPointerException ex) {
            return;
        }
        int numUsed = 0;
        float maxSnr = -1.0f;
        for (GpsSatellite satellite : this.gpsStatus.getSatellites()) {
            if (satellite.usedInFix()) {
                ++numUsed;
            }
            if (maxSnr < satellite.getSnr()) {
                maxSnr = satellite.getSnr();
            }
        }
        this.listener.onStatus(numUsed, maxSnr, false);
    }

    private static boolean isRtkFix(String sentence) {
        if (!sentence.startsWith("$GPGGA")) {
            return false;
        }
        // A limit of -1 keeps trailing empty fields, so fields[6] is the seventh comma-separated
        // value; for $GPGGA,a,b,c,d,e,6 it is 6 and the result is true, while a blank or absent
        // seventh field returns false.
        String[] fields = sentence.split(",", -1);
        try {
            int fixType = Integer.parseInt(fields[6]);
            return fixType == 6;
        } catch (IndexOutOfBoundsException | NumberFormatException exception) {
            return false;
        }
    }

    final void onNmeaSentence(String nmeaSentence) {
        if (GpsStatusMonitor.isRtkFix(nmeaSentence)) {
            this.lastFixMs = this.clock.d();
        }
    }

    @TargetApi(value=24)
    private class GnssCallback
    extends GnssStatus.Callback {
        private int consecutiveGoodCount = 0;

        GnssCallback() {
        }

        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            int sats = status.getSatelliteCount();
            int cn0Sats = 0;
            int used = 0;
            float maxCn0 = -1.0f;
            for (int i = 0; i < sats; ++i) {
                if (status.usedInFix(i)) {
                    ++used;
                }
                float now = status.getCn0DbHz(i);
                // Satellites above 22 dB-Hz are counted as strong even when not used in a fix.
                if (now > 22.0f) {
                    ++cn0Sats;
                }
                if (maxCn0 < now) {
                    maxCn0 = now;
                }
            }
            if (cn0Sats >= 5 && used == 0) {
                ++this.consecutiveGoodCount;
                if (this.consecutiveGoodCount > 100) {
                    this.consecutiveGoodCount = 0;
                }
            } else {
                this.consecutiveGoodCount = 0;
            }
            long now2 = GpsStatusMonitor.this.clock.d();
            boolean haveRtkFix = false;
            // With lastFixMs 5,000 and a clock of 6,500 the gap is 1,500 ms, under 2000, so the
            // flag is true; at 7,000 it is false.
            if (now2 - GpsStatusMonitor.this.lastFixMs < 2000L) {
                haveRtkFix = true;
            }
            // When no satellite is used in a fix, the strong-signal count stands in: 0 used and 6
            // above 22 dB-Hz reports 6.
            int numUsed = used != 0 ? used : cn0Sats;
            GpsStatusMonitor.this.listener.onStatus(numUsed, maxCn0, haveRtkFix);
        }
    }

    /**
     * Receives each satellite summary from either API path.
     */
    public static interface StatusSink {
        public void onStatus(int numSatellites, float maxSnr, boolean haveRtkFix);
    }

}
