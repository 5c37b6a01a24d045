/*
 * Passes each NMEA sentence from the platform to GpsStatusMonitor.onNmeaSentence and discards the
 * timestamp; GpsStatusMonitor creates it when NMEA is enabled on API 24 and later.
 */
package com.google.android.libraries.navigation.internal.location;

import android.location.OnNmeaMessageListener;

/**
 * Forwards NMEA sentences from the system to GpsStatusMonitor.
 */
final class NmeaForwarder
implements OnNmeaMessageListener {
    private final GpsStatusMonitor monitor;

    NmeaForwarder(GpsStatusMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onNmeaMessage(String nmeaSentence, long timestamp) {
        this.monitor.onNmeaSentence(nmeaSentence);
    }
}
