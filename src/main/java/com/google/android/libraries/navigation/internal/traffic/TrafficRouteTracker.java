/*
 * Decides which route the map sink shows and pushes it whenever that route changes. subscribe
 * hooks it to two sources: route loads from the route provider and navigation-state events from
 * the event bus. Loaded routes are published only while not navigating. During navigation the
 * route comes from the navigation state, and it is published once, when navigation ends.
 * publishRoute either clears the sink or sends a request that includes a trip-order supplier.
 * setTripOrder overrides the order derived from the route and pushes the new value.
 */
package com.google.android.libraries.navigation.internal.traffic;

import com.google.android.libraries.navigation.internal.proto.fn;
import com.google.android.libraries.navigation.internal.callout.f;
import com.google.android.libraries.navigation.internal.route2.aa;
import com.google.android.libraries.navigation.internal.route2.RouteList;
import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

/** Tracks the current route and navigation state and publishes the route to the map. */
public class TrafficRouteTracker {

  private static final com.google.android.libraries.navigation.internal.za.d logger =
      com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/tx/l");

  /**
   * subscribe registers routeListener here with the executor, and unsubscribe removes it.
   */
  private final com.google.android.libraries.navigation.internal.vw.g<com.google.android.libraries.navigation.internal.tq.a_2> routeProvider;
  private final com.google.android.libraries.navigation.internal.vw.h<com.google.android.libraries.navigation.internal.tq.a_2> routeListener;
  private final Executor executor;
  private final com.google.android.libraries.navigation.internal.cb.g sink;
  private final Supplier<com.google.android.libraries.navigation.internal.ex.e> orderListener;
  private final com.google.android.libraries.navigation.internal.mb.e eventBus;

  /**
   * TripOrderSupplier reads this field, so it always resolves the order against whichever route
   * was set most recently.
   */
  public aa currentRoute;

  /**
   * When null, the trip order is derived from the route in resolveTripOrder.
   */
  private com.google.android.libraries.navigation.internal.ex.e tripOrder;

  private com.google.android.libraries.navigation.internal.vp.b settings;

  /**
   * This is the state from the previous navigation event, used to detect the change from
   * navigating to not navigating.
   */
  private boolean navigating;

  public TrafficRouteTracker(
      com.google.android.libraries.navigation.internal.cb.g sink,
      com.google.android.libraries.navigation.internal.mb.e eventBus,
      com.google.android.libraries.navigation.internal.vw.g<com.google.android.libraries.navigation.internal.tq.a_2> routeProvider,
      Executor executor) {
    routeListener = new RouteListenerAdapter(this);
    orderListener = new TripOrderSupplier(this);
    this.sink = sink;
    this.eventBus = eventBus;
    this.routeProvider = routeProvider;
    this.executor = executor;
  }

  public final void subscribe() {
    this.routeProvider.b(this.routeListener, this.executor);
    EventSubscriberBinding.register(this.eventBus, this);
  }

  public final void unsubscribe() {
    this.routeProvider.a(this.routeListener);
    this.eventBus.a(this);
  }

  private void publishRoute() {
    // With no route, sink.d() is called instead of sending a request.
    if (this.currentRoute == null) {
      this.sink.d();
    } else {

      com.google.android.libraries.navigation.internal.cp.c.a_2 request =
          com.google.android.libraries.navigation.internal.cp.c.I()
              .a(RouteList.a(currentRoute))
              .a(com.google.android.libraries.navigation.internal.eu.c.a)
              .b(this.currentRoute.u())
              .a(f.SHOW_ALL)
              .b(this.orderListener);

      // settings stays unset until a route loads successfully, and it keeps its last value even
      // after the route is cleared. If a() is true the request uses NONE; otherwise it uses
      // FIRST_DESTINATION.
      if (this.settings != null) {
        request.a(
            this.settings.a()
                ? com.google.android.libraries.navigation.internal.cp.c.b.NONE
                : com.google.android.libraries.navigation.internal.cp.c.b.FIRST_DESTINATION);
      }

      this.sink.a(request.k());
    }
  }

  public void onNavigationState(com.google.android.libraries.navigation.internal.ul.m state) {
    boolean nowNavigating = state.d();
    if (nowNavigating) {
      // While navigating, every event replaces currentRoute with the route from the navigation
      // state.
      this.currentRoute = state.e().l.c().a;
    }

    // For example, an event with d() false arriving after one with d() true publishes once; later
    // false events do not publish again.
    if (this.navigating && !nowNavigating) {
      publishRoute();
    }
    this.navigating = nowNavigating;
  }

  final com.google.android.libraries.navigation.internal.ex.e resolveTripOrder(aa route) {
    if (this.tripOrder != null) {
      return tripOrder;
    }

    if (route != null) {
      // An unrecognized number gives null and is treated as DEFAULT_TRIP_ORDER. Only
      // DISTANCE_TRIP_ORDER yields DISTANCE; every other case, including a null route, falls
      // through to TIME.
      fn.g.a_2 mode = fn.g.a_2.a(route.G.m);
      if (mode == null) {
        mode = fn.g.a_2.DEFAULT_TRIP_ORDER;
      }

      if (mode.equals(fn.g.a_2.DISTANCE_TRIP_ORDER)) {
        return com.google.android.libraries.navigation.internal.ex.e.DISTANCE;
      }
    }
    return com.google.android.libraries.navigation.internal.ex.e.TIME;
  }

  public final void setTripOrder(com.google.android.libraries.navigation.internal.ex.e tripOrder) {
    // Setting the same value again does nothing. Passing null returns to the route-derived order,
    // and that order is still pushed.
    if (this.tripOrder != tripOrder) {
      this.tripOrder = tripOrder;
      // The supplier now resolves to the override just stored, or to the route-derived order when
      // that override is null.
      this.sink.a(this.orderListener.get());
    }
  }

  final void onRouteLoaded(
      com.google.android.libraries.navigation.internal.vw.g<com.google.android.libraries.navigation.internal.tq.a_2> update) {
    com.google.android.libraries.navigation.internal.tq.a_2 result = update.d();
    // A null result, or one whose a() is false, clears the route. If not navigating, publishRoute
    // then clears the sink.
    if (result != null && result.a()) {
      currentRoute = result.b();
      settings = result.a;
    } else {
      currentRoute = null;
    }

    // While navigating, loaded routes are stored but not published; the navigation state drives
    // what is shown.
    if (!navigating) {
      publishRoute();
    }
  }
}
