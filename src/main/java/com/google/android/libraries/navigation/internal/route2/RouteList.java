/*
 * Wraps the caller's list without copying it, so later changes to that list show up in iteration,
 * and iterator hands out the list's own iterator.
 */
package com.google.android.libraries.navigation.internal.route2;

import java.util.Iterator;
import java.util.List;

/** A list of routes. */
public final class RouteList implements Iterable<com.google.android.libraries.navigation.internal.gq.aa> {
  private final List<com.google.android.libraries.navigation.internal.gq.aa> routes;

  public RouteList(List<com.google.android.libraries.navigation.internal.gq.aa> routes) {
    this.routes = routes;
  }

  @Override
  public Iterator<com.google.android.libraries.navigation.internal.gq.aa> iterator() {
    return routes.iterator();
  }
}
