/*
 * Builds and maintains map callouts for a set of drawn routes: one duration or distance callout
 * per route, plus up to two maneuver callouts for the selected route. The constructor turns the
 * route data into RouteEntry records, seeds the duration and distance maps, and derives the
 * maneuvers and route marker from the navigation step. attach stores the map dependencies and
 * replays any route update or preferences that arrived earlier. updateRoutes does nothing until
 * both a model (from a(ar)) and those dependencies exist. Every later change goes through
 * clearPending and then updateRoutes under the shared lock, and finally notifies the model.
 */
package com.google.android.libraries.navigation.internal.routecallouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import com.google.android.apps.gmm.map.api.model.an;
import com.google.android.apps.gmm.map.api.model.aq;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.acb.dg;
import com.google.android.libraries.navigation.internal.acj.cd;
import com.google.android.libraries.navigation.internal.acj.w;
import com.google.android.libraries.navigation.internal.callout.ae;
import com.google.android.libraries.navigation.internal.callout.aj;
import com.google.android.libraries.navigation.internal.callout.c;
import com.google.android.libraries.navigation.internal.callout.y;
import com.google.android.libraries.navigation.internal.callout.z;
import com.google.android.libraries.navigation.internal.linestyle.t;
import com.google.android.libraries.navigation.internal.linestyle.v;
import com.google.android.libraries.navigation.internal.feature2.ar;
import com.google.android.libraries.navigation.internal.feature2.bn;
import com.google.android.libraries.navigation.internal.feature2.bo;
import com.google.android.libraries.navigation.internal.route2.aa;
import com.google.android.libraries.navigation.internal.route2.DrawnRoute;
import com.google.android.libraries.navigation.internal.route2.af;
import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.android.libraries.navigation.internal.route2.ao;
import com.google.android.libraries.navigation.internal.route2.au;
import com.google.android.libraries.navigation.internal.route2.av;
import com.google.android.libraries.navigation.internal.route2.aw;
import com.google.android.libraries.navigation.internal.executor.al;
import com.google.common.base.MoreObjects;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.dz;
import com.google.android.libraries.navigation.internal.yx.ee;
import com.google.android.libraries.navigation.internal.yx.eg;
import com.google.android.libraries.navigation.internal.yx.ff;
import com.google.android.libraries.navigation.internal.yx.km;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Presents route callouts, such as route durations and maneuvers, for a set of routes.
 */
public class RouteOverlayPresenter implements t.a_2, bo {

  private static final com.google.android.libraries.navigation.internal.za.d logger = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/cn/d");

  /**
   * Monitor held around every rebuild or removal of callout elements. Helpers such as updateRoutes
   * and clearPending take it again while their callers already hold it, which works because Java
   * monitors are reentrant.
   */
  private final Object lock = new Object();

  /**
   * Distance thresholds in metres used by hasSignificantChange. A new distance counts as a change
   * only if it differs from the stored one by more than 100 in SHOW_ALL mode, or by more than 500
   * in every other mode.
   */
  private static final int DISTANCE_THRESHOLD_ALL_M = 100;
  private static final int DISTANCE_THRESHOLD_SYNC_M = 500;

  /**
   * Set by a(ar) and cleared by b(ar). Readers copy it into a local before the null check, so a
   * concurrent clear cannot null it between the check and the call.
   */
  private volatile ar routeModel;

  /** Whether attach has been called. */
  private boolean attached;

  /**
   * These three are set only by attach; updateRoutes returns early while any of them is null.
   */
  private Context context;
  private com.google.android.libraries.navigation.internal.eo.y viewport;
  private t controller;

  /**
   * Null when there was no navigation step, or when findRouteForLeg found no path for the selected
   * leg.
   */
  private final RouteMarker routeMarker;

  /** Whether maneuver callouts are held back until the first controller update. */
  private volatile boolean paused = true;

  /**
   * Shared by the maneuver callouts and the route summary built in createRouteSummary.
   */
  private final Rect bounds;
  public final boolean isTransit;
  private final boolean showAlternatives;
  private boolean compactMode;
  private final boolean showTraffic;
  public final boolean visible;
  private final boolean nightMode;

  /**
   * Hold the latest route update and preferences received before attach. A newer one overwrites an
   * older one, and attach replays whatever is left.
   */
  private af pendingUpdate;
  private com.google.android.libraries.navigation.internal.jo.a_2.b pendingPreferences;

  /**
   * One entry per drawable leg, plus an extra entry for each leg that addAlternate accepts, so the
   * list can be longer than the number of legs. Each entry's index is always its leg's position in
   * routeData.a.
   */
  private final dw<RouteEntry> routeEntries;

  /**
   * Built once in the constructor and holds at most two entries; it is empty when maneuvers are
   * off or no selected leg qualifies.
   */
  private final dw<z> maneuverEntries;
  private final com.google.android.libraries.navigation.internal.eu.b routeData;
  public com.google.android.libraries.navigation.internal.mb.e mapView;
  private final com.google.android.libraries.navigation.internal.eg.f navigationEngine;
  private final al cacheFactory;
  private y maneuverOverlay;

  private com.google.android.libraries.navigation.internal.ex.f displayMode = com.google.android.libraries.navigation.internal.ex.f.SHOW_ALTERNATES_ONLY;
  private com.google.android.libraries.navigation.internal.ex.e routeCostType = com.google.android.libraries.navigation.internal.ex.e.TIME;
  /**
   * Maps each route callout element to whether its route is in primaryRoutes. clearPending resets
   * it to km.b, and updateRoutes rebuilds it whenever its size differs from routeEntries.
   */
  private ee<com.google.android.libraries.navigation.internal.gp.e, Boolean> routeVisibility = (ee<com.google.android.libraries.navigation.internal.gp.e, Boolean>) (ee) km.b;
  /**
   * The last leg whose e() is true. Non-primary routes show their values relative to this route
   * when deltas apply.
   */
  private c selectedRoute;
  /**
   * Holds the selected legs and the artificial entries added by addAlternate. Membership decides
   * the Boolean stored in routeVisibility and whether SHOW_ALTERNATES_ONLY shows a callout.
   */
  private final Set<c> primaryRoutes = new HashSet<>();
  /**
   * Maneuver callout elements, rebuilt by updateRoutes only while this collection is empty.
   */
  private dw<com.google.android.libraries.navigation.internal.gp.e> pendingElements = dw.g();
  /**
   * Durations are treated as seconds (updateTimes rounds them up to whole minutes). Distances come
   * from route.a() or the update, truncated to int.
   */
  private final Map<c, Integer> routeDurations = new HashMap<>();
  private final Map<c, Integer> routeDistances = new HashMap<>();

  /**
   * Created by attach. buildRouteStates passes it the segment of every route entry before building
   * callouts.
   */
  public MarkerTracker markerTracker;

  private boolean highlightEnabled = false;
  private final ae routeOptions;
  private final List<RouteCalloutController> listeners;
  private final Resources resources;

  /** Keeps track of a single route and its position in the routes list */
  private static final class RouteEntry {

    /**
     * index is the leg's position in routeData.a; buildRouteStates passes it to c.a(resources,
     * index), so an artificial alternate shares its leg's value.
     */
    public c route;
    public int index;

    RouteEntry(c route, int index) {
      this.route = route;
      this.index = index;
    }
  }

  /**
   * Walks routeData.a and keeps each leg whose f() is true and whose h() is non-null. Each such
   * leg's segment becomes a route, whose duration (d_3.p()) and distance (a(), truncated) are
   * recorded. Legs with e() true become primary and selected, set the transit flag and may add an
   * alternate entry; when several qualify, the last one wins. Maneuvers and the route marker are
   * then derived from the optional navigation step.
   */
  public RouteOverlayPresenter(
      com.google.android.libraries.navigation.internal.eu.b routeData,
      Resources resources,
      ai navStep,
      com.google.android.libraries.navigation.internal.eg.f navigationEngine,
      List<RouteCalloutController> listeners,
      boolean showAlternatives,
      boolean compactMode,
      boolean showTraffic,
      boolean showManeuvers,
      Rect bounds,
      com.google.android.libraries.navigation.internal.iy.c stepCueFormatter,
      ae routeOptions,
      boolean visible,
      al cacheFactory,
      boolean nightMode,
      com.google.android.libraries.navigation.internal.ex.e routeCostType) {
    this.resources = resources;
    this.showAlternatives = showAlternatives;
    this.compactMode = compactMode;
    this.showTraffic = showTraffic;
    this.navigationEngine = navigationEngine;
    this.routeOptions = routeOptions;
    this.routeData = routeData;
    this.bounds = bounds;
    this.visible = visible;
    this.cacheFactory = cacheFactory;

    this.nightMode = nightMode;

    this.routeCostType = routeCostType;

    this.listeners = (dw) ((dz) new dz<>().a(listeners)).a();

    List<DrawnRoute> legs = routeData.a;
    dz routeBuilder = dw.i();
    legs.size();
    boolean transit = false;
    DrawnRoute selectedLeg = null;
    DrawnRoute leg;
    for (int legIndex = 0; legIndex < legs.size(); legIndex++) {
      leg = legs.get(legIndex);
      leg.f();
      leg.e();
      if (leg.f() && leg.h() != null) {
        aa segment = leg.h();
        c route;
        // Bike-share segments are built with their i_3 value as an extra argument; all other
        // segments use the one-argument form.
        if (segment.f_3.equals(com.google.android.libraries.navigation.internal.acq.aa.BIKESHARING)) {
          route = c.a(segment, segment.i_3);
        } else {
          route = c.a(segment);
        }
        RouteEntry entry = new RouteEntry(route, legIndex);
        routeBuilder.a(entry);
        routeDurations.put(route, route.d_3.p());
        routeDistances.put(route, (int) route.a());
        if (leg.e()) {
          primaryRoutes.add(route);
          selectedRoute = route;
          transit = segment.f_3 == com.google.android.libraries.navigation.internal.acq.aa.TRANSIT;

          addAlternate(segment, legIndex, routeBuilder);
          selectedLeg = leg;
        }
      }
    }
    routeEntries = (dw) routeBuilder.a();

    // Without a navigation step, all three values fall back to null or -1. A step index of -1
    // suppresses maneuvers, and a null point suppresses the route marker.
    com.google.android.apps.gmm.map.api.model.aa geoPoint = navStep != null ? navStep.c_3 : null;
    int stepVertexIndex = navStep != null ? navStep.i : -1;
    int stepIndex = navStep != null ? navStep.h : -1;
    if (selectedLeg != null && showManeuvers
        && z.a(selectedLeg.h()) && stepIndex >= 0) {
      maneuverEntries = buildManeuvers(selectedLeg.h(), stepIndex, bounds, stepCueFormatter);
    } else {
      maneuverEntries = dw.g();
    }

    this.isTransit = transit;

    // findRouteForLeg runs for every selected leg, and each result overwrites the previous one.
    // The marker therefore depends only on the last selected leg, even when that leg's search
    // returns null.
    if (geoPoint != null) {
      com.google.android.apps.gmm.map.api.model.af selectedPath = null;
      for (DrawnRoute path : legs) {
        if (path.e()) {
          selectedPath = findRouteForLeg(path.a(), path.c(), geoPoint, stepVertexIndex);
        }
      }

      if (selectedPath == null) {
        routeMarker = null;
      } else {
        routeMarker = new RouteMarker(
            navigationEngine.r(),
            selectedPath.c());
      }
    } else {
      routeMarker = null;
    }
  }

  private final void addAlternate(
      aa segment, int legIndex, dz<RouteEntry> routeBuilder) {

    // Requires the segment to have at least two waypoints, since index 1 is read directly. The
    // alternate is considered only when that waypoint's z_2 flag is set and route info exists.
    aw secondWaypoint = segment.k_2[1];
    av routeInfo = segment.c_3;
    if (secondWaypoint.z_2 && routeInfo != null) {
      List<aq> list = segment.m();

      // Reads duration e.b from routeInfo.b[1].a.b. If b is null, it falls back to cd.l.e, and if
      // the needed e is null, to the aan default. The distance below follows the same chain with d
      // and w.d.
      int alternateDuration = routeInfo.b[1].a.b == null ? cd.l.e == null
          ? com.google.android.libraries.navigation.internal.aan.a_2.e.b
          : cd.l.e.b : routeInfo.b[1].a.b.e == null
              ? com.google.android.libraries.navigation.internal.aan.a_2.e.b
              : routeInfo.b[1].a.b.e.b;

      int alternateDistance = routeInfo.b[1].a.b == null ? cd.l.d == null
          ? w.d.b
          : cd.l.d.b : routeInfo.b[1].a.b.d == null
              ? w.d.b
              : routeInfo.b[1].a.b.d.b;

      // An alternate needs at least two points from m() and a non-zero duration. It reuses the leg
      // index and starts the route at the second point, list.get(1).b().
      if (list.size() > 1 && alternateDuration != 0) {
        // Adds a second entry for the same leg, starting at its second point.
        aa alternateSegment = segment;
        // The entry is counted as primary and gets its own duration and distance. buildRouteStates
        // therefore never shows it as a delta against the selected route.
        synchronized (lock) {
          c alt = c.a(alternateSegment, list.get(1).b());
          RouteEntry artificialEntry = new RouteEntry(alt, legIndex);
          routeBuilder.a(artificialEntry);
          primaryRoutes.add(alt);

          routeDurations.put(alt, alternateDuration);
          routeDistances.put(alt, alternateDistance);
        }
      }
    }
  }

  /**
   * Scans steps from stepIndex up to segment.a(0). The first step that z.a accepts becomes a
   * callout flagged true. If that step's attributes have e set, the very next step, when accepted,
   * becomes a second callout flagged false. Example: start 3, step 3 rejected, step 4 accepted
   * with e set, step 5 accepted gives callouts for 4 and 5, and step 6 is never looked at.
   */
  private static dw<z> buildManeuvers(
      aa segment, int stepIndex, Rect bounds, com.google.android.libraries.navigation.internal.iy.c stepCueFormatter) {
    dq maneuverBuilder = dw.i();

    ao vertexAttrs = null;
    while (stepIndex < segment.a(0)) {
      ai step = segment.h[stepIndex];
      // Incremented before the check, so after the break stepIndex already points at the step
      // following the first maneuver.
      stepIndex++;
      if (z.a(step)) {
        maneuverBuilder.a(new z(segment, step, bounds, com.google.android.libraries.navigation.internal.iy.b.a(stepCueFormatter, step), true));
        vertexAttrs = step.a();
        break;
      }
    }
    if (vertexAttrs != null && vertexAttrs.e) {
      if (stepIndex < segment.a(0)) {
        ai nextStep = segment.h[stepIndex];
        if (z.a(nextStep)) {
          maneuverBuilder.a(new z(segment, nextStep, bounds, com.google.android.libraries.navigation.internal.iy.b.a(stepCueFormatter, nextStep), false));
        }
      }
    }
    return (dw) maneuverBuilder.a();
  }

  /**
   * Unlike setCostType, this always rebuilds, even if the mode is unchanged. Listeners get the
   * highlight flag after the rebuild, and the model is notified last, outside the lock.
   */
  public final void setDisplayMode(
      com.google.android.libraries.navigation.internal.ex.f displayMode, boolean isHighlighted) {
    this.displayMode = displayMode;
    highlightEnabled = isHighlighted;

    synchronized (lock) {
      clearPending();

      updateRoutes();
    }

    for (RouteCalloutController listener : listeners) {
      listener.setHighlightEnabled(isHighlighted);
    }

    notifyModel();
  }

  /**
   * Returns early when the cost type is unchanged. Otherwise it rebuilds every callout, because
   * both the displayed value and the delta rules depend on it.
   */
  public final void setCostType(com.google.android.libraries.navigation.internal.ex.e displayMode) {
    if (routeCostType == displayMode) {
      return;
    }

    routeCostType = displayMode;

    synchronized (lock) {
      clearPending();

      updateRoutes();
    }

    notifyModel();
  }

  /**
   * Tells the current model, if there is one, that this presenter's content changed.
   */
  private final void notifyModel() {
    ar model = routeModel;
    if (model != null) {
      model.c(this);
    }
  }

  /**
   * Does nothing without a model or before attach. Route callouts are rebuilt only on a size
   * mismatch, which clearPending's reset causes. Maneuver elements are built only while
   * pendingElements is empty. Since buildManeuverElements yields nothing while paused, they first
   * appear after a(v) unpauses and rebuilds.
   */
  private final void updateRoutes() {
    synchronized (lock) {
      if (routeModel == null) {
        return;
      }

      // Nothing to do until the presenter is attached.
      if (viewport == null || context == null || controller == null) {
        return;
      }

      // Adjust the visibility of routes.
      if (routeVisibility.size() != routeEntries.size()) {
        routeVisibility = buildRouteStates();

        applyVisibility();
      }

      // The maneuver callouts are built only once.
      if (pendingElements.isEmpty() && !maneuverEntries.isEmpty()) {
        pendingElements = buildManeuverElements();

        // Hands each maneuver element to navigationEngine.k().a, the same call applyVisibility
        // uses for route callouts.
        removePendingElements();
      }
    }
  }

  /**
   * In SHOW_NONE, no element is handed over. In SHOW_ALTERNATES_ONLY, only elements whose route is
   * not primary are handed over. Any other mode hands over every route element.
   */
  private final void applyVisibility() {
    synchronized (lock) {
      // No callouts are shown in this mode.
      if (displayMode == com.google.android.libraries.navigation.internal.ex.f.SHOW_NONE) {
        return;
      }

      // Only the routes that are not selected get a callout.
      if (displayMode == com.google.android.libraries.navigation.internal.ex.f.SHOW_ALTERNATES_ONLY) {
        for (Map.Entry<com.google.android.libraries.navigation.internal.gp.e, Boolean> state : routeVisibility.entrySet()) {
          boolean selected = state.getValue();
          com.google.android.libraries.navigation.internal.gp.e element = state.getKey();
          if (!selected) {
            navigationEngine.k().a(element);
          }
        }
      } else {
        for (com.google.android.libraries.navigation.internal.gp.e element : routeVisibility.keySet()) {
          navigationEngine.k().a(element);
        }
      }
    }
  }

  /**
   * For each entry with a known duration, this builds a callout element and records whether its
   * route is primary. In DISTANCE mode, routes without a stored distance are skipped entirely. A
   * non-primary route shows a delta against selectedRoute when alternatives are enabled and the
   * selected route has the needed values. Example: 1500 minus the selected route's 1200 gives 300.
   */
  private final ee<com.google.android.libraries.navigation.internal.gp.e, Boolean> buildRouteStates() {
    eg<com.google.android.libraries.navigation.internal.gp.e, Boolean> builder = new eg<>();
    for (RouteEntry entry : routeEntries) {
      aa segment = entry.route.d_3;
      if (segment != null && au.a(segment.h)) {
        break;
      }
    }

    if (markerTracker != null) {
      markerTracker.update(ff.a(routeEntries, entryIt -> entryIt.route.d_3));
    }

    for (RouteEntry entry : routeEntries) {
      c route = entry.route;
      // Look up the selected status
      if (routeDurations.containsKey(route)) {
        boolean selected = primaryRoutes.contains(route);
        boolean isoffline = route.d_3.H == aa.c.OFFLINE;

        // Fill in the additional data.
        int duration = routeDurations.get(route);
        int distance = 0;

        if (routeCostType == com.google.android.libraries.navigation.internal.ex.e.DISTANCE) {
          if (!routeDistances.containsKey(route)) {
            continue;
          }
          distance = routeDistances.get(route);
        }

        boolean showDelta = false;
        if (showAlternatives && !selected && selectedRoute != null) {
          if (routeDurations.containsKey(selectedRoute)) {
            showDelta = true;
          }
        }

        if (routeCostType == com.google.android.libraries.navigation.internal.ex.e.DISTANCE) {
          // In DISTANCE mode, a delta also requires the selected route's distance; otherwise
          // absolute values are shown.
          showDelta &= routeDistances.containsKey(selectedRoute);
        }

        if (showDelta) {
          duration -= com.google.common.base.Preconditions.checkNotNull(routeDurations.get(selectedRoute));
          if (routeCostType == com.google.android.libraries.navigation.internal.ex.e.DISTANCE) {
            distance -= com.google.common.base.Preconditions.checkNotNull(routeDistances.get(selectedRoute));
          }
        }

        // Traffic-style data is requested only for a primary route whose segment reports G(). The
        // colour or label argument comes from the leg index, not from the entry's position in the
        // list.
        bb message =
          routeOptions.a(
            com.google.common.base.Preconditions.checkNotNull(context),
            displayMode,
            route,
            routeCostType,
            selected && route.d_3.G(),
            showTraffic,
            c.a(resources, entry.index),
            duration,
            distance,
            compactMode,
            showDelta,
            showAlternatives,
            highlightEnabled,
            isoffline,
            null);

        {
          // Create the callout message.
          com.google.android.libraries.navigation.internal.el.m positionedMessage = navigationEngine.p().c(message, dg.WORLD_ENCODING_LAT_LNG_E7);

          // Each callout gets a listener and a snapping summary bound to its own route. The
          // element is tagged ROUTE_DURATION, and the map stores the primary flag used by
          // applyVisibility.
          positionedMessage.a(
              new RouteUpdateListener(this, route));

          com.google.android.libraries.navigation.internal.ex.aa snapper = createRouteSummary(route, new RouteCalloutCallback(this, route));
          com.google.android.libraries.navigation.internal.gp.e element =
              com.google.android.libraries.navigation.internal.gp.e.g()
                  .a(positionedMessage)
                  .a(snapper)
                  .a(com.google.android.libraries.navigation.internal.gp.aa.ROUTE_DURATION)
                  .a(com.google.android.libraries.navigation.internal.ex.al.a)
                  .b();
          builder.a(element, selected);
        }
      }
    }

    return builder.a();
  }

  /**
   * Returns nothing while paused or before attach has created the overlay. Maneuvers whose message
   * comes back null are skipped, so the result can hold fewer elements than maneuverEntries.
   */
  private final dw<com.google.android.libraries.navigation.internal.gp.e> buildManeuverElements() {
    dq pendingBuilder = dw.i();
    if (!paused && maneuverOverlay != null) {
      for (z entry : maneuverEntries) {
        bb message = entry.a(com.google.common.base.Preconditions.checkNotNull(maneuverOverlay), true);

        if (message != null) {
          // Create the callout message.
          com.google.android.libraries.navigation.internal.el.m positionedMessage = navigationEngine.p().c(message, dg.WORLD_ENCODING_LAT_LNG_E7);
          // Maneuver messages get b_() before wrapping; route duration messages get a listener
          // instead.
          positionedMessage.b_();

          com.google.android.libraries.navigation.internal.gp.e element =
              com.google.android.libraries.navigation.internal.gp.e.g()
                  .a(positionedMessage)
                  .a(entry.a)
                  .a(com.google.android.libraries.navigation.internal.gp.aa.NAVIGATION_MANEUVER)
                  .a(y.d)
                  .b();
          pendingBuilder.a(element);
        }
      }
    }

    return (dw) pendingBuilder.a();
  }

  private final void removePendingElements() {
    synchronized (lock) {
      for (com.google.android.libraries.navigation.internal.gp.e element : pendingElements) {
        navigationEngine.k().a(element);
      }
    }
  }

  /**
   * For every route and maneuver element, passes its a() to both navigationEngine.k().a and
   * navigationEngine.p().a. It then resets both collections to the values updateRoutes tests, so
   * the next updateRoutes call builds them again.
   */
  private final void clearPending() {
    synchronized (lock) {
      for (com.google.android.libraries.navigation.internal.gp.e element : routeVisibility.keySet()) {
        navigationEngine.k().a(element.a());
        navigationEngine.p().a(element.a());
      }
      routeVisibility = (ee<com.google.android.libraries.navigation.internal.gp.e, Boolean>) (ee) km.b;

      // Remove all pending elements, these will once again be added as needed.
      for (com.google.android.libraries.navigation.internal.gp.e pending : pendingElements) {
        navigationEngine.k().a(pending.a());
        navigationEngine.p().a(pending.a());
      }
      pendingElements = dw.g();
    }
  }

  /**
   * Collects the waypoints and l() pair of every drawable leg. Selected legs' pairs are inserted
   * at the front, so they come before alternates; with several selected legs, the last one ends up
   * first. The callback is wrapped through yv.af.b before being handed on.
   */
  private final com.google.android.libraries.navigation.internal.ex.aa createRouteSummary(
      c route,
      com.google.android.libraries.navigation.internal.ex.af callback) {
    List<com.google.android.apps.gmm.map.api.model.af> pathPoints = new ArrayList<com.google.android.apps.gmm.map.api.model.af>();
    List<aw> waypoints = new ArrayList<aw>();
    for (DrawnRoute walk : routeData.a) {
      if (walk.f() && walk.h() != null) {
        aa segment = walk.h();

        Collections.addAll(waypoints, segment.k_2);
        com.google.android.apps.gmm.map.api.model.af pair = segment.l();

        if (walk.e()) {
          pathPoints.add(0, pair);
        } else {
          pathPoints.add(pair);
        }
      }
    }

    return com.google.android.libraries.navigation.internal.ex.aa.a(
        route,
        pathPoints,
        new com.google.android.libraries.navigation.internal.ex.w.d(bounds, waypoints),
        com.google.android.libraries.navigation.internal.yv.af.b(callback));
  }

  /** Attaches the presenter to the map and processes any updates received before. */
  public final void attach(
      com.google.android.libraries.navigation.internal.eo.y viewport,
      com.google.android.libraries.navigation.internal.mb.e mapView,
      Context context,
      t controller) {
    // Repeated calls while attached are ignored. attached is set before controller.a(this) and
    // before the replays, so onRouteUpdate and onPreferencesChanged apply the queued values
    // instead of queueing them again.
    if (attached) {
      return;
    }

    // Must exist before any rebuild: buildManeuverElements returns nothing while it is null.
    maneuverOverlay = new y(navigationEngine.q(), resources, nightMode);
    for (RouteCalloutController listener : listeners) {
      listener.attach(viewport, mapView);
    }

    if (routeMarker != null) {
      routeMarker.attach();
    }

    // Store the local dependencies.
    this.mapView = mapView;
    this.context = context;
    this.viewport = viewport;
    this.controller = controller;

    markerTracker = new MarkerTracker(cacheFactory, mapView);

    attached = true;
    // detach undoes this registration with controller.b(this).
    controller.a(this);

    if (pendingUpdate != null) {
      onRouteUpdate(pendingUpdate);
    }

    if (pendingPreferences != null) {
      onPreferencesChanged(pendingPreferences);
    }
  }

  /**
   * Before attach, only the latest update is kept. After attach, it is applied and the queued copy
   * is dropped.
   */
  public final void onRouteUpdate(af nav) {
    if (!attached) {
      pendingUpdate = nav;
      return;
    }

    applyRouteUpdate(nav);

    pendingUpdate = null;
  }

  private final void applyRouteUpdate(af nav) {
    boolean dirty;
    synchronized (lock) {
      // Both maps are refreshed on every update, whatever the cost type, so switching cost type
      // later starts from current values.
      boolean timeChanged = updateTimes(nav);
      boolean distanceChanged = updateDistances(nav);

      // Only a change in the measure currently displayed triggers a rebuild. The model is notified
      // after the lock is released.
      dirty = (timeChanged && routeCostType == com.google.android.libraries.navigation.internal.ex.e.TIME) || (distanceChanged && routeCostType == com.google.android.libraries.navigation.internal.ex.e.DISTANCE);

      if (dirty) {
        clearPending();

        updateRoutes();
      }
    }

    ar model = routeModel;
    if (dirty && model != null) {
      model.c(this);
    }
  }

  /**
   * Returns true at the first route whose new distance has no stored value or differs by more than
   * the threshold. Example: stored 2000, new 2150 is a difference of 150, which counts in SHOW_ALL
   * (over 100) but not in other modes (500). Routes with no segment or no new distance are
   * ignored.
   */
  private final boolean hasSignificantChange(af nav) {
    for (RouteEntry entry : routeEntries) {
      aj route = entry.route;
      aa segment = route.d_3;
      if (segment != null) {
        Double newDistance = nav.b(segment);
        if (newDistance != null) {
          if (routeDistances.containsKey(route)) {
            int oldDistance = routeDistances.get(route);
            int updatedDistance = (int) newDistance.doubleValue();
            int threshold = DISTANCE_THRESHOLD_SYNC_M;
            if (displayMode == com.google.android.libraries.navigation.internal.ex.f.SHOW_ALL) {
              threshold = DISTANCE_THRESHOLD_ALL_M;
            }
            if (Math.abs(oldDistance - updatedDistance) <= threshold) {
              continue;
            }
          }

          return true;
        }
      }
    }

    return false;
  }

  /**
   * All or nothing: once any route changes significantly, every route with a new distance is
   * overwritten, including routes whose own change was small.
   */
  private final boolean updateDistances(af nav) {
    boolean changed = hasSignificantChange(nav);
    if (!changed) {
      return false;
    }
    for (RouteEntry entry : routeEntries) {
      c route = entry.route;
      aa segment = route.d_3;
      if (segment != null) {
        Double newDistance = nav.b(segment);
        if (newDistance != null) {
          routeDistances.put(route, (int) newDistance.doubleValue());
        }
      }
    }
    return true;
  }

  /**
   * Compares durations as whole minutes, rounded up, and stores a new value only when the minute
   * count changes. Example: stored 119 gives (119+59)/60 = 2, and new 125.0 gives 184/60 = 3, so
   * it is stored and marked dirty. A route with no stored duration marks the update dirty but is
   * not stored.
   */
  private final boolean updateTimes(af nav) {
    boolean dirty = false;
    for (RouteEntry entry : routeEntries) {
      c route = entry.route;
      aa segment = route.d_3;
      if (segment != null) {
        Double newDuration = nav.a(segment);
        if (newDuration != null) {
          if (routeDurations.containsKey(route)) {
            int oldDuration = routeDurations.get(route);
            int oldMinutes = (oldDuration + 59) / 60;
            // The cast to int happens before the division, so this is integer division, matching
            // the line above.
            int newMinutes = (int) (newDuration.doubleValue() + 59.0) / 60;
            if (oldMinutes == newMinutes) {
              continue;
            }

            routeDurations.put(route, (int) newDuration.doubleValue());
          }
          dirty = true;
        }
      }
    }
    return dirty;
  }

  /**
   * Only the compact flag c is read from the preferences.
   */
  public final void onPreferencesChanged(com.google.android.libraries.navigation.internal.jo.a_2.b prefs) {
    // If the presenter is not attached yet, then cache the prefs so we can process them later.
    if (!attached) {
      pendingPreferences = prefs;
      return;
    }

    setCompactMode(prefs.c);

    pendingPreferences = null;
  }

  /**
   * Acts only on a real change. The maneuver overlay is recreated between clearing and rebuilding,
   * so new maneuver messages use the fresh overlay.
   */
  private final void setCompactMode(boolean compactMode) {
    if (this.compactMode != compactMode) {
      this.compactMode = compactMode;

      synchronized (lock) {
        clearPending();

        recreateManeuverOverlay();

        updateRoutes();
      }

      notifyModel();
    }
  }

  /**
   * Releases the old overlay with a() before creating a replacement with the same arguments that
   * attach uses.
   */
  private final void recreateManeuverOverlay() {
    if (maneuverOverlay != null) {
      maneuverOverlay.a();
      maneuverOverlay = null;
    }

    maneuverOverlay = new y(navigationEngine.q(), resources, nightMode);
  }

  /**
   * Only the first controller update has any effect: it clears the pause and rebuilds, so the
   * maneuver callouts held back until now are created. Later updates are ignored.
   */
  @Override
  public final void a(v update) {
    if (paused) {
      paused = false;

      synchronized (lock) {
        clearPending();

        updateRoutes();
      }

      notifyModel();
    }
  }

  /**
   * Only forwards the pause to listeners; no callout state changes here.
   */
  public final void dispatchPause() {
    for (RouteCalloutController listener : listeners) {
      listener.onPause();
    }
  }

  @Override
  public final void a(bn buffer) {
    for (RouteCalloutController listener : listeners) {
    }
  }

  /**
   * Listeners see the model before it is stored. updateRoutes then builds callouts if attach has
   * already run.
   */
  @Override
  public final void a(ar model) {
    for (RouteCalloutController listener : listeners) {
      listener.onModelAttached(model);
    }

    routeModel = model;
    updateRoutes();
  }

  /**
   * Elements are cleared while the model is still set, and only then are listeners told and the
   * model dropped.
   */
  @Override
  public final void b(ar model) {
    clearPending();

    for (RouteCalloutController listener : listeners) {
      listener.onModelDetached(model);
    }

    routeModel = null;
  }

  /**
   * Releases the marker, unregisters from the controller, detaches listeners, and removes every
   * element in the same way clearPending does. It then releases the maneuver overlay, so a later
   * attach creates a new one.
   */
  public final void detach() {
    if (routeMarker != null) {
      routeMarker.detach();
      routeMarker.release();
    }
    attached = false;

    if (controller != null) {
      controller.b(this);
    }

    for (RouteCalloutController listener : listeners) {
      listener.detach();
    }

    synchronized (lock) {
      // Make sure the pending items are "removed" from the overlays.
      for (com.google.android.libraries.navigation.internal.gp.e pending : pendingElements) {
        navigationEngine.k().a(pending.a());
        navigationEngine.p().a(pending.a());
      }
      pendingElements = dw.g();

      for (com.google.android.libraries.navigation.internal.gp.e element : routeVisibility.keySet()) {
        navigationEngine.k().a(element.a());
        navigationEngine.p().a(element.a());
      }
      routeVisibility = (ee<com.google.android.libraries.navigation.internal.gp.e, Boolean>) (ee) km.b;

      if (maneuverOverlay != null) {
        maneuverOverlay.a();
        maneuverOverlay = null;
      }
    }
  }

  /**
   * Searches around the user location with a radius computed from its b coordinate, and collects
   * the candidate paths of the pair that match the given vertex indices. No candidate gives null,
   * and a single candidate is returned as is. With several candidates, the first whose index list
   * contains stepIndex wins. The constructor passes the step's vertex index, navStep.i, here.
   */
  private static com.google.android.apps.gmm.map.api.model.af findRouteForLeg(
      com.google.android.apps.gmm.map.api.model.af pair, List<Integer> vertexIndices,
      com.google.android.apps.gmm.map.api.model.aa userLocationE7,
      int stepIndex) {
    int radius =
        (int)
            (com.google.android.apps.gmm.map.api.model.aa.a(com.google.android.apps.gmm.map.api.model.aa.a(userLocationE7.b))
                * 9.0);

    com.google.android.apps.gmm.map.api.model.b bestPath = new com.google.android.apps.gmm.map.api.model.b(an.a(userLocationE7, radius));

    long[] vertices = new long[vertexIndices.size()];
    for (int i = 0; i < vertexIndices.size(); i++) {
      vertices[i] = vertexIndices.get(i).intValue();
    }

    List<com.google.android.apps.gmm.map.api.model.af> path = new ArrayList<com.google.android.apps.gmm.map.api.model.af>();
    List<long[]> pathIndices = new ArrayList<long[]>();
    bestPath.a(pair, vertices, path, pathIndices);
    if (path.isEmpty()) {
      return null;
    } else if (path.size() == 1) {
      return path.get(0);
    }

    for (int i = 0; i < pathIndices.size(); i++) {
      long[] indices = pathIndices.get(i);

      for (int j = 0; j < indices.length; j++) {
        if (indices[j] == stepIndex) {
          return path.get(i);
        }
      }
    }

    return null;
  }

  @Override
  public String toString() {
    // The string lists no fields.
    return MoreObjects.toStringHelper(this).toString();
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final com.google.android.apps.gmm.map.api.model.au d() {
    return null;
  }
}
