/*
 * Exposes a waypoint's location as a drawable spec, plus a string code and name.
 */
package com.google.android.libraries.navigation.internal.db;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.spec.DrawableSpec;

public interface RouteWaypoint extends ManeuverType {
    DrawableSpec getLocation();

    String getCode();

    String getName();
}
