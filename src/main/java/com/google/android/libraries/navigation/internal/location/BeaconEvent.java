/*
 * Immutable record of one beacon sighting: a 128-bit ID held as high and low 64-bit halves, the
 * received signal strength, a power value and a nanosecond timestamp, with a toString for logs.
 */
package com.google.android.libraries.navigation.internal.location;

import java.util.Locale;

/** Event class capturing a single beacon EID sighting. */
public class BeaconEvent implements com.google.android.libraries.navigation.internal.qd.c {
    public final long eidHigh;
    public final long eidLow;
    public final int rssi;
    public final int power;
    public final long timeNs;

    public BeaconEvent(long eidHigh, long eidLow, int rssi, int power, long timeNs) {
        this.eidHigh = eidHigh;
        this.eidLow = eidLow;
        this.rssi = rssi;
        this.power = power;
        this.timeNs = timeNs;
    }

    @Override
    public String toString() {
        // Each ID half prints as unsigned hex without leading zeros, so a half equal to 10 prints
        // as a.
        return String.format(Locale.US, "EID: %s %s, rssi: %d, power: %d, timeNS: %d", new Object[]{Long.toHexString(this.eidHigh), Long.toHexString(this.eidLow), this.rssi, this.power, this.timeNs});
    }

    @Override
    public final boolean a() {
        return false;
    }
}
