/*
 * Base for events carrying one Location, set by the protected constructor and final afterwards.
 */
package com.google.android.libraries.navigation.internal.location;

import android.location.Location;

/** An event that carries a location, or null where none is known. */
public class BaseLocationEvent {
    public final Location location;

    protected BaseLocationEvent(Location location) {
        this.location = location;
    }
}
