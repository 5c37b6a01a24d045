package com.google.android.libraries.navigation.internal.traffic;

import com.google.android.libraries.navigation.internal.yv.bv;

/**
 * Supplies the trip order for the tracker's current route.
 */

final class TripOrderSupplier implements bv {
  private final TrafficRouteTracker controller;

  TripOrderSupplier(TrafficRouteTracker controller) {
    this.controller = controller;
  }

  @Override
  public final Object a() {
    // Resolved on every call, so it reflects the tracker's current route and override at that
    // moment.
    return controller.resolveTripOrder(controller.currentRoute);
  }
}
