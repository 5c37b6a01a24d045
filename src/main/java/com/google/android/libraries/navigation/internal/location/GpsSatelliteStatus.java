/*
 * Immutable value set once by the constructor; numSatellites is stored as given, so nothing here
 * keeps it non-negative.
 */
package com.google.android.libraries.navigation.internal.location;

/** The satellite status of the GPS: how many satellites it sees, and whether it has an RTK fix. */
public class GpsSatelliteStatus {
    public final int numSatellites;
    public final boolean haveRtkFix;

    public GpsSatelliteStatus(int numSatellites, boolean haveRtkFix) {
        this.numSatellites = numSatellites;
        this.haveRtkFix = haveRtkFix;
    }
}
