/*
 * Wraps a computed route's polyline as a DrawnRoute, exposing the whole line, per-step slices and
 * per-segment slices, each with an anchor point. RouteViewBuilder reads the route metadata once,
 * collecting the points, step boundaries, per-leg waypoint sets for transit and bike-sharing
 * routes, and optional step infos; build returns null when no points were decoded. The view cuts
 * slices lazily on first request and keeps them in pointCache, segmentCache and renderedCache for
 * later calls. Out-of-range indices yield null rather than an exception.
 */
package com.google.android.libraries.navigation.internal.legend;

import com.google.android.apps.gmm.map.api.model.af;
import com.google.android.apps.gmm.map.api.model.an;
import com.google.android.apps.gmm.map.api.model.aq;
import com.google.android.apps.gmm.map.api.model.be;
import com.google.android.apps.gmm.map.api.model.i;
import com.google.android.apps.gmm.map.api.model.r;
import com.google.android.libraries.navigation.internal.acj.av;
import com.google.android.libraries.navigation.internal.acj.cf;
import com.google.android.libraries.navigation.internal.proto.gt;
import com.google.android.libraries.navigation.internal.afd.bm;
import com.google.android.libraries.navigation.internal.afd.bz;
import com.google.android.libraries.navigation.internal.cm.g;
import com.google.android.libraries.navigation.internal.route2.aa;
import com.google.android.libraries.navigation.internal.route2.DrawnRoute;
import com.google.android.libraries.navigation.internal.route2.x;
import com.google.android.libraries.navigation.internal.ob.o;
import com.google.android.libraries.navigation.internal.yv.ai;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ff;
import com.google.android.libraries.navigation.internal.yx.gf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** View of a computed route, providing easier access to route components. */
public class RouteView implements DrawnRoute {
  public static final com.google.android.libraries.navigation.internal.za.d LOGGER =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/libraries/navigation/internal/eu/a");

  /**
   * Full route line built from every builder point; all slices are cut from it.
   */
  private final af polyline;

  /**
   * Anchor point of the whole polyline, or null when no anchor could be formed.
   */
  private final r startPoint;

  private final bz stepIndices;

  /**
   * End boundary of each step slice; the first slice starts at 0, so the builder's leading 0 is
   * not kept here.
   */
  private final bz waypointIndices;

  /**
   * One lazily filled slice-and-anchor pair per entry of waypointIndices; null means not computed
   * yet.
   */
  private final List<ai<af, r>> pointCache;

  private final List<bz> waypointSets;

  /**
   * Lazily filled slices per waypoint set and waypoint, shaped like waypointSets; empty for routes
   * without sets.
   */
  private final af[][] segmentCache;

  /**
   * Anchor points for the slices in segmentCache, with the same shape.
   */
  private final r[][] renderedCache;

  private final dw<gt.a_2> stepInfos;

  private final boolean trafficAware;

  private final boolean alternate;

  private final boolean labeled;

  private final aa routeMetadata;

  RouteView(RouteViewBuilder builder) {
    this.polyline = af.a(builder.points);
    this.startPoint = toPoint(polyline);

    // More than two builder entries are taken as real step boundaries, dropping position 0:
    // builder entries 0, 7, 12 become 7, 12. With two or fewer, such as 0, 7, a single boundary
    // derived from the polyline's b array is used, so findSegmentEntry returns the whole polyline
    // as the only step.
    if (builder.waypointIndices.size() > 2) {
      this.waypointIndices = builder.waypointIndices.c(1, builder.waypointIndices.size());
    } else {
      this.waypointIndices = new bm(1);
      this.waypointIndices.d((polyline.b.length / 2) - 1);
    }

    this.pointCache = new ArrayList<ai<af, r>>(waypointIndices.size());
    // Filled with nulls so set(stepIndex) works; a list with only reserved capacity would throw on
    // set.
    pointCache.addAll(Collections.nCopies(waypointIndices.size(), null));

    this.waypointSets = builder.waypointSets;

    this.segmentCache = new af[waypointSets.size()][];
    this.renderedCache = new r[waypointSets.size()][];
    for (int i = 0; i < waypointSets.size(); i++) {
      int numWaypoints = waypointSets.get(i).size();
      segmentCache[i] = new af[numWaypoints];
      renderedCache[i] = new r[numWaypoints];
    }

    this.stepIndices = new bm(builder.stepIndices);
    this.stepInfos = dw.a(builder.stepInfos);

    this.trafficAware = builder.trafficAware;
    this.alternate = builder.alternate;
    this.labeled = builder.labeled;

    this.routeMetadata = Preconditions.checkNotNull(builder.route, "route");
  }

  private static r toPoint(af polyline) {
    an segmentAnchor = an.a(polyline);
    if (segmentAnchor == null) {
      return null;
    }
    return i.a(be.b(segmentAnchor));
  }

  @Override
  public final af a() {
    return polyline;
  }

  @Override
  public final af a(int stepIndex) {
    ai<af, r> segmentPair = findSegmentEntry(stepIndex);
    return segmentPair == null ? null : segmentPair.a;
  }

  @Override
  public final af a(int segmentIndex, int waypointIndex) {
    if (segmentCache == null
        || segmentIndex < 0
        || segmentIndex >= segmentCache.length
        || segmentCache[segmentIndex] == null
        || waypointIndex < 0
        || waypointIndex >= segmentCache[segmentIndex].length) {
      return null;
    }

    af seg = segmentCache[segmentIndex][waypointIndex];
    if (seg == null) {
      int start = segmentStart(segmentIndex, waypointIndex);
      // The end bound is the waypoint's entry plus one and the start comes from segmentStart, so
      // neighbouring slices share their boundary point; with a set reading 5 and 9, waypoint 1
      // gets bounds 5 and 10.
      int end = waypointSets.get(segmentIndex).j(waypointIndex) + 1;
      seg = new aq(polyline, start, end).b();
      segmentCache[segmentIndex][waypointIndex] = seg;
    }
    return seg;
  }

  @Override
  public final r b() {
    return startPoint;
  }

  @Override
  public final r b(int stepIndex) {
    ai<af, r> segmentPair = findSegmentEntry(stepIndex);
    return segmentPair == null ? null : segmentPair.b;
  }

  @Override
  public final r b(int segmentIndex, int waypointIndex) {
    if (renderedCache == null
        || segmentIndex < 0
        || segmentIndex >= renderedCache.length
        || renderedCache[segmentIndex] == null
        || waypointIndex < 0
        || waypointIndex >= renderedCache[segmentIndex].length) {
      return null;
    }

    r end = renderedCache[segmentIndex][waypointIndex];
    // A null anchor from toPoint is stored as null, which reads as not computed, so it is retried
    // on each call.
    if (end == null) {
      af seg = a(segmentIndex, waypointIndex);
      if (seg == null) {
        return null;
      }
      end = toPoint(seg);
      renderedCache[segmentIndex][waypointIndex] = end;
    }
    return end;
  }

  @Override
  public final bz c() {
    return stepIndices;
  }

  private ai<af, r> findSegmentEntry(int stepIndex) {
    int n = waypointIndices.size();
    if (stepIndex < 0 || stepIndex >= n) {
      return null;
    }

    // With one boundary the step is the whole route, so the existing polyline and startPoint are
    // returned without caching.
    if (n == 1) {
      return ai.a(polyline, startPoint);
    }

    ai<af, r> pair = pointCache.get(stepIndex);
    if (pair == null) {
      // Step 0 starts at point 0 and each later step at the previous boundary; for boundaries 7
      // and 12, step 1 gets bounds 7 and 13.
      int start = stepIndex == 0 ? 0 : waypointIndices.j(stepIndex - 1);
      int end = waypointIndices.j(stepIndex) + 1;
      af seg = new aq(polyline, start, end).b();
      pair = ai.a(seg, toPoint(seg));
      pointCache.set(stepIndex, pair);
    }
    return pair;
  }

  /**
   * The first waypoint of segment 0 starts at 0, the first waypoint of a later segment takes its
   * start from the previous segment's set via ff.d, and any other waypoint starts at the previous
   * entry of its own set.
   */
  private int segmentStart(int segmentIndex, int waypointIndex) {
    if (segmentIndex == 0 && waypointIndex == 0) {
      return 0;
    }
    if (waypointIndex == 0) {
      return ff.d(waypointSets.get(segmentIndex - 1));
    }
    return waypointSets.get(segmentIndex).j(waypointIndex - 1);
  }

  @Override
  public final dw<gt.a_2> d() {
    return stepInfos;
  }

  @Override
  public final boolean e() {
    return trafficAware;
  }

  @Override
  public final boolean f() {
    return alternate;
  }

  @Override
  public final boolean g() {
    return labeled;
  }

  @Override
  public final aa h() {
    return routeMetadata;
  }

  /**
   * Creates a view for the given route.
   *
   * @param routeMetadata the computed route.
   * @param styleId the style of the route.
   * @param routeGroup the route group that the route belongs to. May be null.
   * @param alternate not used; the builder always gets {@code true}.
   * @param settings settings passed on when building step infos.
   * @param labeled whether the route is labeled.
   * @return the created view, or null if the route has no points.
   */
  public static RouteView createView(
      aa routeMetadata,
      g styleId,
      cf routeGroup,
      boolean alternate,
      com.google.android.libraries.navigation.internal.cm.b settings,
      boolean labeled) {
    return new RouteViewBuilder(routeMetadata, styleId, routeGroup, true, settings, labeled).build();
  }

  /** Builder to create a new instance of RouteView */
  static final class RouteViewBuilder {
    /** All points in the route. */
    public final List<com.google.android.apps.gmm.map.api.model.aa> points;

    /** Index of every point in {@link #points}. */
    public bm stepIndices;

    /** Indices in {@link #points} of the waypoints; the first is always 0. */
    public bz waypointIndices;

    /**
     * Waypoint indices for each segment. Only filled for transit and bikesharing routes.
     */
    public final List<bz> waypointSets;

    /** Prepared step infos. */
    public List<gt.a_2> stepInfos = new ArrayList<>();

    /** Whether or not this route is traffic-aware. */
    public final boolean trafficAware;

    /** Whether or not this route is an alternative. */
    public final boolean alternate;

    /** Whether this route is labeled. */
    public final boolean labeled;

    /**
     * Passed to the step info conversion in buildStepInfos.
     */
    private final com.google.android.libraries.navigation.internal.cm.b settings;

    public final aa route;

    RouteViewBuilder(
        aa routeMetadata,
        g styleId,
        cf routeGroup,
        boolean alternate,
        com.google.android.libraries.navigation.internal.cm.b settings,
        boolean labeled) {
      this.route = Preconditions.checkNotNull(routeMetadata, "route");
      // Traffic awareness comes from the style's e flag, not from the travel mode.
      this.trafficAware = styleId.e;
      this.labeled = labeled;
      this.settings = settings;
      this.alternate = alternate;

      com.google.android.libraries.navigation.internal.acq.aa travelMode = routeMetadata.f_3;

      this.points = routeMetadata.i_3.c();
      // Returning early leaves stepIndices and waypointIndices null; build then returns null
      // through hasPoints, so RouteView never reads them.
      if (this.points == null) {
        o.a(LOGGER, "Route had no polyline points.");
        this.waypointSets = dw.g();
        return;
      }

      // Create an index for every point.
      this.stepIndices = new bm(points.size());
      for (int i = 0; i < points.size(); i++) {
        this.stepIndices.d(i);
      }

      // Holds 0 followed by each step's i value until the switch below may rewrite it.
      this.waypointIndices = buildStepIndices(routeMetadata);

      this.waypointSets = buildWaypointSets(routeMetadata);

      // Travel modes are grouped by ordinal: the first group has its boundaries remapped and step
      // infos built, the second keeps the boundaries as built, and any other ordinal throws
      // UnsupportedOperationException out of createView.
      switch (travelMode.ordinal()) {
        case 0:
        case 5:
        case 7:
        case 9:
          // Looks up the point at each boundary, then setWaypointIndices finds each of those
          // points in points and replaces the boundary list. If any index is out of range,
          // selectPoints returns an empty list, matchIndices returns an empty array, the list ends
          // up empty, and RouteView falls back to a single whole-route step.
          List<com.google.android.apps.gmm.map.api.model.aa> poly =
              selectPoints(waypointIndices, routeMetadata.i_3.c());
          setWaypointIndices(poly);
          // Through createView alternate is always true, so step infos are built for these modes
          // there.
          if (this.alternate) {
            this.stepInfos = buildStepInfos(routeGroup);
          }
          break;
        case 1:
        case 2:
        case 3:
        case 4:
        case 8:
          break;
        default:
          throw new UnsupportedOperationException(
              "Unsupported travel mode: " + String.valueOf(travelMode));
      }
    }

    private static bz buildStepIndices(aa routeMetadata) {
      bz stepIndices = new bm(routeMetadata.k_2.length);
      // Index 0 marks the start of the route.
      stepIndices.d(0);
      for (com.google.android.libraries.navigation.internal.gq.ai step : routeMetadata.k()) {
        stepIndices.d(step.i);
      }
      return stepIndices;
    }

    private static dw<bz> buildWaypointSets(aa directionsProto) {
      // Any mode other than transit or bike-sharing, or a route with an empty h array, gives an
      // empty list and so zero-sized caches in RouteView.
      if (directionsProto.f_3 != com.google.android.libraries.navigation.internal.acq.aa.TRANSIT
          && directionsProto.f_3
              != com.google.android.libraries.navigation.internal.acq.aa.BIKESHARING) {
        return dw.g();
      }
      if (directionsProto.h.length == 0) {
        return dw.g();
      }

      List<bz> sets = new ArrayList<>(directionsProto.c_3.b.length);

      bz segment = new bm();
      sets.add(segment);

      boolean isFirstSegment = true;
      for (x leg : directionsProto.c_3.b) {
        // Each leg yields one set with as many entries as it has segments: its segments 1 onward
        // go into its own set, and its segment 0 closes the previous leg's set. For legs of 3 and
        // 2 segments, set 0 gets leg 0's segments 1 and 2 then leg 1's segment 0, and set 1 gets
        // leg 1's segment 1 then the final entry below.
        int numSegments = leg.a.c.size();
        if (!isFirstSegment) {
          segment.d(leg.b()[0].a(0, 0, -12345).i);

          segment = new bm(numSegments);
          sets.add(segment);
        }
        isFirstSegment = false;

        for (int i = 1; i < numSegments; i++) {
          segment.d(leg.b()[i].a(0, 0, -12345).i);
        }
      }

      // Closes the last set with an index taken from the length of i_3's b array, since no
      // following leg does it.
      segment.d((directionsProto.i_3.b.length / 2) - 1);

      return dw.a(sets);
    }

    private static List<com.google.android.apps.gmm.map.api.model.aa> selectPoints(
        bz waypointIndices, List<com.google.android.apps.gmm.map.api.model.aa> decodedPolyline) {
      List<com.google.android.apps.gmm.map.api.model.aa> waypointPairs =
          gf.a(waypointIndices.size());
      Iterator<Integer> indexIter = waypointIndices.b();
      while (indexIter.hasNext()) {
        Integer i = indexIter.next();
        // One bad index abandons the whole list instead of skipping that point.
        if (i < 0 || i >= decodedPolyline.size()) {
          o.a(
              LOGGER,
              "Waypoint with no corresponding polyline point!" + " Waypoint polyline index: %d/%d.",
              i,
              decodedPolyline.size());
          return new ArrayList<>();
        }
        waypointPairs.add(decodedPolyline.get(i));
      }
      return waypointPairs;
    }

    /**
     * Replaces the list of waypoint indices with their matching indices in {@link #points}, then
     * returns the new indices.
     */
    private final int[] setWaypointIndices(
        List<com.google.android.apps.gmm.map.api.model.aa> routeWaypoints) {
      int[] indices = matchIndices(routeWaypoints, points);
      waypointIndices.clear();
      for (int i : indices) {
        waypointIndices.d(i);
      }
      return indices;
    }

    /**
     * Matches subset polyline against a superset polyline, returning the corresponding index in
     * the superset polyline for each point in the subset polyline.
     */
    private static int[] matchIndices(
        List<com.google.android.apps.gmm.map.api.model.aa> subset,
        List<com.google.android.apps.gmm.map.api.model.aa> superset) {
      int subSize = subset.size();
      int[] superIndices = new int[subSize];
      if (subSize == 0) {
        return superIndices;
      }
      // Endpoints are pinned rather than searched: the first to 0, the last to the final superset
      // index. With one subset point the second write wins, giving superset.size() - 1.
      superIndices[0] = 0;
      superIndices[subSize - 1] = superset.size() - 1;
      for (int i = 1; i < (subSize - 1); i++) {
        // Each search starts at the previous match, keeping results in order and mapping repeated
        // points to the same index; a point never found keeps 0. Subset A, B, C against A, X, B,
        // Y, C gives 0, 2, 4.
        for (int j = superIndices[i - 1]; j < superset.size(); j++) {
          if (superset.get(j).equals(subset.get(i))) {
            superIndices[i] = j;
            break;
          }
        }
      }
      return superIndices;
    }

    /** Extracts the step infos from the route group. */
    private final List<gt.a_2> buildStepInfos(cf routeGroup) {
      List<gt.a_2> step_infos = new ArrayList<>();
      // A null group gives an empty list of step infos rather than failing.
      if (routeGroup == null) {
        return step_infos;
      }
      for (av routeGroupEntry : routeGroup.d) {
        gt.a_2 stepInfo;
        stepInfo =
            com.google.android.libraries.navigation.internal.gs.d.a(routeGroupEntry, this.settings);
        // Entries the converter returns null for are skipped, so the list can be shorter than the
        // group.
        if (stepInfo != null) {
          step_infos.add(stepInfo);
        }
      }
      return step_infos;
    }

    final RouteView build() {
      if (!hasPoints()) {
        return null;
      }
      return new RouteView(this);
    }

    /** Returns true if this builder has polyline points. */
    private final boolean hasPoints() {
      if (points == null) {
        o.a(LOGGER, "Attempting to build with null points.");
        return false;
      }
      return true;
    }
  }
}
