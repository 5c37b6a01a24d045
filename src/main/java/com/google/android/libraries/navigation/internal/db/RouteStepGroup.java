/*
 * Holds a list of route waypoints and a callback hook that reports a click event result.
 */
package com.google.android.libraries.navigation.internal.db;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;

import java.util.List;

public interface RouteStepGroup extends ManeuverType {
    List<RouteWaypoint> getItems();

    ManeuverType.ClickEvent runCallback();
}
