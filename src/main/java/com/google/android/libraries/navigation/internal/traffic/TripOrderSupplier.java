package com.google.android.libraries.navigation.internal.traffic;

import com.google.common.base.Supplier;

/**
 * Supplies the trip order for the tracker's current route.
 */

final class TripOrderSupplier implements Supplier {
  private final TrafficRouteTracker controller;

  TripOrderSupplier(TrafficRouteTracker controller) {
    this.controller = controller;
  }

  @Override
  public final Object get() {
    // Resolved on every call, so it reflects the tracker's current route and override at that
    // moment.
    return controller.resolveTripOrder(controller.currentRoute);
  }
}
