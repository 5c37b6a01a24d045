package com.google.android.libraries.navigation.internal.callout;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.labels.CalloutPlacement;

/**
 * Simple convenience type to provide a container for associating points with routes for the purpose
 * of iterating pairs.
 */
final class PointRoutePair {

  public final GeoPoint point;
  public final CalloutPlacement.Anchor route;

  /**
   * One instance is created for each point and anchor combination that RouteMarkerIterator emits.
   */
  public PointRoutePair(GeoPoint point, CalloutPlacement.Anchor route) {
    this.point = point;
    this.route = route;
  }
}
