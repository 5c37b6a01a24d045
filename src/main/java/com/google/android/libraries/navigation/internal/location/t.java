package com.google.android.libraries.navigation.internal.location;

import android.location.Location;

/** An event that carries a location, or null where none is known. */
public class t {
    public final Location location;

    protected t(Location location) {
        this.location = location;
    }
}
