/*
 * Implements ey.u by handing every tap to the tk.n given at construction and returning its answer
 * unchanged, so routeState.a alone decides the boolean result.
 */
package com.google.android.libraries.navigation.internal.traffic;

import com.google.android.libraries.navigation.internal.ey.q;
import com.google.android.libraries.navigation.internal.ey.u;

/** Hands the map taps that nothing else took to the route state that the app set. */
final class RouteStateTapListener implements u {
  private final com.google.android.libraries.navigation.internal.tk.n routeState;

  RouteStateTapListener(com.google.android.libraries.navigation.internal.tk.n routeState) {
    this.routeState = routeState;
  }

  @Override
  public final boolean a(q tap) {
    return routeState.a(tap);
  }
}
