/*
 * Returns a location unchanged or as a rebuilt copy that carries a replacement position.
 * adjustLocation reads the position and runs a static check on it with the application context.
 * Only when that check passes does it derive a new point from the stored provider and config, then
 * build a fresh object from the old location plus that point.
 */
package com.google.android.apps.gmm.location.navigation;

import android.content.Context;
import android.location.Location;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.nn.aa;

public final class LocationAdjuster {
    private final aa locationConfig;
    private final com.google.android.libraries.navigation.internal.os.f locationProvider;
    private final Context appContext;

    LocationAdjuster(
            Context context, com.google.android.libraries.navigation.internal.os.f locationProvider, aa locationConfig) {
        // Keeps the application context rather than the caller's context, so a short-lived caller
        // such as an Activity is not held by this object.
        this.appContext = context.getApplicationContext();
        this.locationProvider = locationProvider;
        this.locationConfig = locationConfig;
    }

    public final com.google.android.libraries.navigation.internal.gr.f adjustLocation(com.google.android.libraries.navigation.internal.gr.f
                                                            location) {
        // Null input yields null before the provider or config is touched.
        if (location == null) {
            return null;
        } else {
            GeoPoint
                    position = location.J();
            // Only positions that need shifting are replaced by a shifted copy.
            if (com.google.android.libraries.navigation.internal.dq.h.a(position, this.appContext)) {
                GeoPoint
                        shifted =
                        com.google.android.libraries.navigation.internal.dq.h.a(
                                this.locationProvider, this.locationConfig)
                                .a(position);
                // The builder takes the old fields through the Location cast, then the shifted
                // point replaces the position; the result is a new object rather than a change
                // made on the input.
                location = new com.google.android.libraries.navigation.internal.gr.f.a_2()
                        .a((Location)location)
                        .a(shifted)
                        .g();
            }

            return location;
        }
    }
}
