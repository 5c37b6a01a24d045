/*
 * Immutable pair of a point and a flag; isCurrentLocation reports only the flag, and nothing
 * checks location against it.
 */
package com.google.android.libraries.navigation.internal.route2;

import com.google.android.apps.gmm.map.api.model.GeoPoint;

/** A waypoint of a route: a point, or the device's current location. */
public final class RouteWaypoint {
  public final GeoPoint location;
  private final boolean currentLocation;

  public RouteWaypoint(GeoPoint location, boolean currentLocation) {
    this.location = location;
    this.currentLocation = currentLocation;
  }

  public boolean isCurrentLocation() {
    return currentLocation;
  }
}
