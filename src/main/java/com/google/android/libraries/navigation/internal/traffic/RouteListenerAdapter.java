/*
 * Passes each route update the provider delivers, unchanged, to TrafficRouteTracker.onRouteLoaded.
 */
package com.google.android.libraries.navigation.internal.traffic;

import com.google.android.libraries.navigation.internal.tq.a_2;
import com.google.android.libraries.navigation.internal.vw.g;
import com.google.android.libraries.navigation.internal.vw.h;

/**
 * Forwards route updates to a {@link TrafficRouteTracker}.
 */

final class RouteListenerAdapter implements h<a_2> {
  private final TrafficRouteTracker controller;

  RouteListenerAdapter(TrafficRouteTracker controller) {
    this.controller = controller;
  }

  @Override
  public final void a(g<a_2> update) {
    controller.onRouteLoaded(update);
  }
}
