/*
 * Turns a start location plus waypoints, or an existing route, into a routing request (fn.j) and
 * sends it on. The private chain buildRequestBuilder, then buildRequest or buildRequestWithIndex,
 * then buildRouteResponse assembles the message. The public methods differ in the request-type
 * options, loggers and accuracy flag they attach. Three of the four request methods go through
 * routeFetcher and return its z result, while requestRouteAsync goes through routeService and
 * hands its result to eventBus on the background thread pool. The option messages are built once
 * in the static block and shared by all instances.
 */
package com.google.android.libraries.navigation.internal.routing2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aci.cx;
import com.google.android.libraries.navigation.internal.acj.cv;
import com.google.android.libraries.navigation.internal.proto.db;
import com.google.android.libraries.navigation.internal.proto.fj;
import com.google.android.libraries.navigation.internal.proto.fn;
import com.google.android.libraries.navigation.internal.route2.ae;
import com.google.android.libraries.navigation.internal.route2.aw;
import com.google.android.libraries.navigation.internal.route3.f;
import com.google.android.libraries.navigation.internal.kt.u;
import com.google.android.libraries.navigation.internal.metrics.ak;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Builds route requests and hands them to the route fetcher.
 */
public final class RouteRequester {
  /**
   * Private, and only buildRouteOptions uses it, so every request from requestRouteWithOptions and
   * requestRouteAsync carries this request type.
   */
  private static final fn.m REROUTE_OPTIONS;
  public static final fn.m TRIP_UPDATE_OPTIONS;
  public static final fn.m OFFLINE_TRIP_UPDATE_OPTIONS;

  private final com.google.android.libraries.navigation.internal.mb.e eventBus;
  private final dagger.Lazy<com.google.android.libraries.navigation.internal.kv.b> locationSource;
  private final dagger.Lazy<com.google.android.libraries.navigation.internal.kv.b> fallbackLocationSource;
  private final com.google.android.libraries.navigation.internal.ve.a_2 routeService;
  private final af routeFetcher;
  private final com.google.android.libraries.navigation.internal.nq.d settings;
  private final com.google.android.libraries.navigation.internal.mn.a_2 legalInformation;
  private final com.google.android.libraries.navigation.internal.od.al threadPoolService;
  private final com.google.android.libraries.navigation.internal.cq.e optionsUpdaterFactory;
  /**
   * Copied once from featureFlags.i in the constructor and passed as forNavigation to every
   * buildRequestBuilder call, so a later change to the flag object does not reach an existing
   * instance.
   */
  private final boolean isFeatureEnabled;

  /**
   * Each logger comes from a different y key: this one and clearcutLoggerB go to routeFetcher in
   * requestRouteWithOptions, clearcutLoggerC in requestRouteFromTrip, and
   * requestRouteWithLocations passes none.
   */
  private final ak clearcutLogger;

  private final ak clearcutLoggerB;

  private final ak clearcutLoggerC;

  static {
    // Each options message only carries its request type.
    fn.m.a_2 rerouteBuilder = (fn.m.a_2) fn.m.c.s();
    cx.b rerouteType = cx.b.REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION;
    // p() runs before the first write while c_3 is set, then the flag is cleared; the same guard
    // repeats for each builder below.
    if (rerouteBuilder.c_3) {
      rerouteBuilder.p();
      rerouteBuilder.c_3 = false;
    }
    fn.m rerouteMessage = (fn.m) rerouteBuilder.b_4;
    // The enum's number e is stored and bit 1 of a is set alongside it as the field's presence
    // bit.
    rerouteMessage.b_4 = rerouteType.e;
    rerouteMessage.a |= 1;
    // t() builds the message from the builder; the static field keeps it for the life of the
    // class.
    REROUTE_OPTIONS = (fn.m) rerouteBuilder.t();

    fn.m.a_2 tripUpdateBuilder = (fn.m.a_2) fn.m.c.s();
    cx.b tripUpdateType = cx.b.TRIP_UPDATE_AND_ALTERNATES;
    if (tripUpdateBuilder.c_3) {
      tripUpdateBuilder.p();
      tripUpdateBuilder.c_3 = false;
    }
    fn.m tripUpdateMessage = (fn.m) tripUpdateBuilder.b_4;
    tripUpdateMessage.b_4 = tripUpdateType.e;
    tripUpdateMessage.a |= 1;
    TRIP_UPDATE_OPTIONS = (fn.m) tripUpdateBuilder.t();

    fn.m.a_2 offlineTripUpdateBuilder = (fn.m.a_2) fn.m.c.s();
    cx.b offlineTripUpdateType = cx.b.OFFLINE_TRIP_UPDATE_AND_ALTERNATES;
    if (offlineTripUpdateBuilder.c_3) {
      offlineTripUpdateBuilder.p();
      offlineTripUpdateBuilder.c_3 = false;
    }
    fn.m offlineTripUpdateMessage = (fn.m) offlineTripUpdateBuilder.b_4;
    offlineTripUpdateMessage.b_4 = offlineTripUpdateType.e;
    offlineTripUpdateMessage.a |= 1;
    OFFLINE_TRIP_UPDATE_OPTIONS = (fn.m) offlineTripUpdateBuilder.t();
  }

  public RouteRequester(com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord clearcutController,
      com.google.android.libraries.navigation.internal.mb.e eventBus,
      dagger.Lazy<com.google.android.libraries.navigation.internal.kv.b> locationSource,
      dagger.Lazy<com.google.android.libraries.navigation.internal.kv.b> fallbackLocationSource,
      com.google.android.libraries.navigation.internal.ve.a_2 routeService,
      af routeFetcher, com.google.android.libraries.navigation.internal.nq.d settings,
      com.google.android.libraries.navigation.internal.mn.a_2 legalInformation,
      com.google.android.libraries.navigation.internal.od.al threadPoolService,
      com.google.android.libraries.navigation.internal.aeb.aj featureFlags,
      com.google.android.libraries.navigation.internal.cq.e optionsUpdaterFactory) {
    // Only some dependencies go through checkNotNull with a label. The two location sources, the route
    // service and the fetcher are stored as passed.
    this.eventBus = Preconditions.checkNotNull(eventBus, "eventBus");
    this.locationSource = locationSource;
    this.fallbackLocationSource = fallbackLocationSource;
    this.routeService = routeService;
    this.routeFetcher = routeFetcher;
    this.settings = Preconditions.checkNotNull(settings, "settings");
    this.legalInformation = Preconditions.checkNotNull(legalInformation, "legalInformation");
    this.threadPoolService = Preconditions.checkNotNull(threadPoolService, "threadPoolService");
    this.optionsUpdaterFactory = Preconditions.checkNotNull(optionsUpdaterFactory, "directionsOptionsUpdaterFactory");
    // Dereferenced directly, so a null featureFlags throws NullPointerException here rather than a
    // labelled check failure.
    this.isFeatureEnabled = featureFlags.i;
    Preconditions.checkNotNull(clearcutController, "clearcutController");
    this.clearcutLogger =
        ((com.google.android.libraries.navigation.internal.pv.ai) clearcutController.a(com.google.android.libraries.navigation.internal.px.y.c))
            .a();
    this.clearcutLoggerB =
            ((com.google.android.libraries.navigation.internal.pv.ai) clearcutController.a(com.google.android.libraries.navigation.internal.px.y.b))
                    .a();
    this.clearcutLoggerC =
        ((com.google.android.libraries.navigation.internal.pv.ai) clearcutController.a(com.google.android.libraries.navigation.internal.px.y.d))
            .a();
  }

  /**
   * Builds a fresh request whose first waypoint is location itself, followed by waypoints in
   * order. location may be null: the start waypoint then carries a null position, c is null and
   * isLocationInaccurate returns true. No request-type options are attached and routeFetcher gets
   * no location or loggers.
   */
  public z requestRouteWithLocations(
      f location,
      dw<aw> waypoints,
      com.google.android.libraries.navigation.internal.acq.aa travelMode,
      fn.g routeOptions,
      com.google.android.libraries.navigation.internal.adh.r avoidOptions,
      boolean gaiaAuthorized,
      fn.h responseOptions) {
    List<aw> allWaypoints = new ArrayList<>();
    allWaypoints.add(aw.a((String) null, location != null ? location.I() : null));
    allWaypoints.addAll(waypoints);
    com.google.android.libraries.navigation.internal.co.b.a_2 requestBuilder = new com.google.android.libraries.navigation.internal.co.b.a_2();
    requestBuilder.b = com.google.android.libraries.navigation.internal.vm.a_2.a(location);
    requestBuilder.c = (location != null ? location.f() : null);
    // gaiaAuthorized lands in f, the same slot buildRequestBuilder fills from useForTraffic, which
    // its callers also feed from gaiaAuthorized.
    requestBuilder.f = gaiaAuthorized;
    requestBuilder.d = com.google.android.libraries.navigation.internal.on.b.a(settings);
    com.google.android.libraries.navigation.internal.cq.b builder =
        optionsUpdaterFactory.a(routeOptions, travelMode);
    // avoidOptions is set on the options builder before a() builds the options, so it is part of
    // the result.
    builder.b_4 = avoidOptions;
    requestBuilder.a = builder.a();
    for (aw w : allWaypoints) {
      requestBuilder.a(w);
    }
    com.google.android.libraries.navigation.internal.co.b request = requestBuilder.a();
    fn.j req = buildRouteResponse(request, null, responseOptions);
    // The last argument is fixed at true here, where the other fetcher paths pass the caller's
    // useExperimentalEta.
    return routeFetcher.a(null, null, null).a(req, isLocationInaccurate(location), true);
  }

  /** Posts an event without a route. */
  public void clearRoute() {
    eventBus.b(new com.google.android.libraries.navigation.internal.dv.j(null));
  }

  /** Posts an event without a route. */
  public void resetRoute() {
    eventBus.b(new com.google.android.libraries.navigation.internal.dv.j(null));
  }

  /**
   * location is read without a check, so it must be non-null. The request starts at the current
   * location and then takes the route's waypoints from index 1, so the route's own first waypoint
   * is replaced: route waypoints [A, B, C] give a request of [current, B, C].
   */
  private com.google.android.libraries.navigation.internal.co.b.a_2 buildRequestBuilder(f location,
          com.google.android.libraries.navigation.internal.gq.aa route,
          fn.g routeOptions, boolean useForTraffic,
          com.google.android.libraries.navigation.internal.acj.w.a_2 units, boolean forNavigation) {
    aw newStart = aw.a((String) null, location.I());
    com.google.android.libraries.navigation.internal.co.b.a_2 requestBuilder = new com.google.android.libraries.navigation.internal.co.b.a_2();
    requestBuilder.b = com.google.android.libraries.navigation.internal.vm.a_2.a(location);
    requestBuilder.c = location.f();
    requestBuilder.f = useForTraffic;
    requestBuilder.d = units;

    // Falls back to MIXED when the options carry no known travel mode.
    com.google.android.libraries.navigation.internal.acq.aa travelMode =
        com.google.android.libraries.navigation.internal.acq.aa.a(
            (routeOptions.e == null ? cv.m : routeOptions.e).b);
    com.google.android.libraries.navigation.internal.cq.b builder =
        optionsUpdaterFactory.a(
            routeOptions,
            travelMode == null ? com.google.android.libraries.navigation.internal.acq.aa.MIXED : travelMode);
    requestBuilder.a = builder.a();
    // newStart is added before the loop, so it is always the first waypoint.
    com.google.android.libraries.navigation.internal.co.b.a_2 fullRequestBuilder = requestBuilder.a(newStart);
    // Every caller passes isFeatureEnabled here.
    fullRequestBuilder.h = forNavigation;
    aw[] allWaypoints = ae.a(route.k_2);
    for (int i = 1; i < allWaypoints.length; i++) {
      fullRequestBuilder.a(allWaypoints[i]);
    }
    return fullRequestBuilder;
  }

  /**
   * Used by requestRouteFromTrip.
   */
  private com.google.android.libraries.navigation.internal.co.b buildRequest(f location,
          com.google.android.libraries.navigation.internal.gq.aa route,
          fn.g routeOptions, boolean useForTraffic,
          com.google.android.libraries.navigation.internal.acj.w.a_2 units, boolean forNavigation) {
          return buildRequestBuilder(location, route, routeOptions, useForTraffic, units, forNavigation)
            .a();
  }

  private com.google.android.libraries.navigation.internal.co.b buildRequestWithIndex(f location,
          com.google.android.libraries.navigation.internal.gq.aa route,
          int startWaypoint, fn.g routeOptions, boolean useForTraffic,
          com.google.android.libraries.navigation.internal.acj.w.a_2 units,
          boolean forNavigation) {
    com.google.android.libraries.navigation.internal.co.b.a_2 fullRequestBuilder = buildRequestBuilder(location, route, routeOptions, useForTraffic, units, forNavigation);
    dw.a(route.l).size();
    return fullRequestBuilder.a();
  }

  /**
   * Reroute request with REROUTE_OPTIONS attached. routeFetcher receives location and the first
   * two loggers, and the accuracy flag comes from isLocationInaccurate, so a null location counts
   * as inaccurate.
   */
  public z requestRouteWithOptions(
      f location,
      com.google.android.libraries.navigation.internal.gq.aa route,
      int startWaypoint,
      com.google.android.libraries.navigation.internal.adh.r avoidOptions,
      com.google.android.libraries.navigation.internal.adh.r avoidOptionsB,
      boolean gaiaAuthorized,
      boolean useExperimentalEta,
      com.google.android.libraries.navigation.internal.acq.aa travelMode,
      EnumMap<com.google.android.libraries.navigation.internal.cq.a_2, Integer> pathCosts,
      fn.h responseOptions) {
    fn.j req =
        buildRouteOptions(
            location,
            route,
            startWaypoint,
            avoidOptions,
            avoidOptionsB,
            gaiaAuthorized,
            travelMode,
            pathCosts,
            responseOptions);
    return routeFetcher.a(location, clearcutLogger, clearcutLoggerB).a(
            req, isLocationInaccurate(location), useExperimentalEta);

  }

  /**
   * Builds the same kind of reroute request as requestRouteWithOptions, but with startWaypoint -1,
   * gaiaAuthorized false and null travel mode, path costs and response options, and sends it
   * through routeService. The returned object is the same result handed to od.s.a.
   */
  public Future<?> requestRouteAsync(
          f location,
          com.google.android.libraries.navigation.internal.gq.aa route,
          db currentRouteLeg,
          Context context,
          com.google.android.libraries.navigation.internal.adh.r avoidOptions,
          com.google.android.libraries.navigation.internal.adh.r avoidOptionsB) {
    fn.j req =
            buildRouteOptions(
                    location,
                    route,
                    -1,
                    avoidOptions,
                    avoidOptionsB,
                    false,
                    null,
                    null,
                    null);
    // Both Lazy values get get() on every call and are kept in order, primary source first, then
    // the fallback.
    dw<com.google.android.libraries.navigation.internal.kv.b> locationSources =
            dw.a(
                    locationSource.get(), fallbackLocationSource.get());
    com.google.android.libraries.navigation.internal.zz.bb result =
        routeService.a(
            currentRouteLeg,
            locationSources,
            u.a(legalInformation, location, null, null),
            req,
            route.a,
            route.b_4,
            p.a(req, context),
            isLocationInaccurate(location));
    // The result, eventBus::b and the background thread pool executor go to od.s.a; checkNotNull
    // throws before that call if the pool yields no executor.
    com.google.android.libraries.navigation.internal.od.s.a(result, eventBus::b,
        Preconditions.checkNotNull(threadPoolService.b(com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.BACKGROUND_THREADPOOL)));
    return result;
  }

  /**
   * Options start from route.G and route.f_3 with avoidOptions applied, then take avoidOptionsB,
   * travelMode and pathCosts; the last two are null when requestRouteAsync calls. gaiaAuthorized
   * becomes useForTraffic, units come from settings, and REROUTE_OPTIONS is always attached.
   */
  private fn.j buildRouteOptions(
          f location,
          com.google.android.libraries.navigation.internal.gq.aa route,
          int startWaypoint,
          com.google.android.libraries.navigation.internal.adh.r avoidOptions,
          com.google.android.libraries.navigation.internal.adh.r avoidOptionsB,
          boolean gaiaAuthorized,
          com.google.android.libraries.navigation.internal.acq.aa travelMode,
          EnumMap<com.google.android.libraries.navigation.internal.cq.a_2, Integer> pathCosts,
          fn.h responseOptions) {
    com.google.android.libraries.navigation.internal.cq.b builder =
        optionsUpdaterFactory.a(
            route.G, route.f_3).a(avoidOptions);
    builder.b_4 = avoidOptionsB;
    builder.a = travelMode;
    builder.d_3 = pathCosts;
    com.google.android.libraries.navigation.internal.co.b request =
        buildRequestWithIndex(location, route, startWaypoint, builder.a(), gaiaAuthorized,
            com.google.android.libraries.navigation.internal.on.b.a(settings), isFeatureEnabled);
    return buildRouteResponse(request, REROUTE_OPTIONS, responseOptions);
  }

  /**
   * Requests an update of the route the guider holds. With a snapped position, the request starts
   * from a copy of location moved there, and an event carrying that start is posted. Without one,
   * the raw location is used, a route-less event is posted and the distance becomes -1.0. The
   * caller's requestOptions are attached as given.
   */
  public z requestRouteFromTrip(
          com.google.android.libraries.navigation.internal.tt.a_2 routeGuider,
          f location,
          com.google.android.libraries.navigation.internal.adh.r avoidOptions,
          boolean gaiaAuthorized,
          fn.m requestOptions,
          fn.h responseOptions,
          com.google.android.libraries.navigation.internal.acq.b travelMode,
          boolean useExperimentalEta) {

      com.google.android.libraries.navigation.internal.gq.aa route = routeGuider.a;
      // Example: g() of 1200.0 and route.M of 200.0 give 1000.0, which goes to the options builder
      // together with route.L.
      double distanceToStart = routeGuider.g() - route.M;
      com.google.android.apps.gmm.map.api.model.al snappedLocation = routeGuider.k();
      f start;
      if (snappedLocation != null) {
          // H() gives a builder from location; coordinates come from snappedLocation.a through
          // aa.a and aa.b, the float from snappedLocation.b, and g() builds the result.
          start = location.H()
                  .a(com.google.android.apps.gmm.map.api.model.aa.a(snappedLocation.a.b),
                      com.google.android.apps.gmm.map.api.model.aa.b(snappedLocation.a.a))
                  .b((float) snappedLocation.b)
                  .g();
          eventBus.b(new com.google.android.libraries.navigation.internal.dv.j(
              new com.google.android.libraries.navigation.internal.dv.k(start)));
      } else {
          distanceToStart = -1.0;
          eventBus.b(new com.google.android.libraries.navigation.internal.dv.j(null));
          start = location;
      }

      com.google.android.libraries.navigation.internal.cq.b builder =
          optionsUpdaterFactory.a(route.G, route.f_3);
      builder.b_4 = avoidOptions;
      com.google.android.libraries.navigation.internal.cq.b distanceBuilder =
          builder.a(route.L, distanceToStart);
      distanceBuilder.c_3 = travelMode;
      com.google.android.libraries.navigation.internal.co.b request =
          buildRequest(start, route, distanceBuilder.a(), gaiaAuthorized,
              com.google.android.libraries.navigation.internal.on.b.a(settings), isFeatureEnabled);
      fn.j req = buildRouteResponse(request, requestOptions, responseOptions);
      // The accuracy flag is fixed at false on this path, so isLocationInaccurate is not consulted
      // even when location has a poor fix.
      return routeFetcher.a(null, clearcutLoggerC, null).a(
              req, false, useExperimentalEta);
  }


  /**
   * Each request built in this class asks for SVG_INCIDENT_LIGHT as the only entry of that list;
   * requestOptions is null only when requestRouteWithLocations calls.
   */
  private static fn.j buildRouteResponse(
          com.google.android.libraries.navigation.internal.co.b request, fn.m requestOptions, fn.h responseOptions) {
    return com.google.android.libraries.navigation.internal.ci.n.a(
            request, requestOptions, dw.a(fj.SVG_INCIDENT_LIGHT), null, responseOptions);
  }

  /**
   * True for a null location. Otherwise k() returning true gives false whatever the accuracy; if
   * k() is false, the result is true when there is no accuracy or it is above 50.0. Since && binds
   * tighter than ||, an accuracy of 50.0 gives false and 50.1 gives true, while k() true with
   * accuracy 200.0 still gives false.
   */
  private static boolean isLocationInaccurate(f location) {
    return location == null
            || !location.k()
            && (!location.hasAccuracy() || location.getAccuracy() > 50.0f);
  }

}
