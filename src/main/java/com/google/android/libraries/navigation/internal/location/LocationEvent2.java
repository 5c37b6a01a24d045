/*
 * Event wrapping a Location for the event bus; instances come only from fromLocation, which passes
 * the location to BaseLocationEvent, and a answers false.
 */
package com.google.android.libraries.navigation.internal.location;

import android.location.Location;

/** An event carrying a location reported by a location provider. */
@com.google.android.libraries.navigation.internal.md.a_2
public class LocationEvent2 extends BaseLocationEvent implements com.google.android.libraries.navigation.internal.qd.c {
    private LocationEvent2(Location location) {
        super(location);
    }

    public static LocationEvent2 fromLocation(Location location) {
        return new LocationEvent2(location);
    }

    @Override
    public final boolean a() {
        return false;
    }
}
