/*
 * Turns one route segment into an ordered list of route legs, each a polyline with a travel mode,
 * draw flag, style data and a start distance, and wraps them in an ItemList. build picks one of
 * two paths: non-transit segments get one leg per path entry (walk paths split further by transit
 * info), followed by curved walk connectors; transit and bike-sharing segments group their steps
 * into style keys and cut the polyline at group boundaries. Every leg except the single
 * offline-less leg takes its start from lastLegEnd, so legs are laid end to end on one distance
 * axis in the order they are added. The public fields feed the step filters, route flags and draw
 * decisions and must be set before build; build only appends to the builder's leg list.
 */
package com.google.android.libraries.navigation.internal.overlay;

import com.google.android.apps.gmm.map.api.model.BezierMath;
import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.PathInfo;
import com.google.android.apps.gmm.map.api.model.PathSegment;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.proto.ConfigProto;
import com.google.android.libraries.navigation.internal.route.Extra;
import com.google.android.libraries.navigation.internal.route.NavLocation;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteResult;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.route.RouteSegmentInfo;
import com.google.android.libraries.navigation.internal.routing.LatLngGroup;
import com.google.android.libraries.navigation.internal.routing.NameProto;
import com.google.android.libraries.navigation.internal.routing.RouteGroup;
import com.google.android.libraries.navigation.internal.routing.RouteInfoProto;
import com.google.android.libraries.navigation.internal.routing.SearchResultProto;
import com.google.android.libraries.navigation.internal.routing.SizedMessageGroup;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import com.google.android.libraries.navigation.internal.util.IntValues;
import com.google.android.libraries.navigation.internal.yv.ai;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.dz;
import com.google.android.libraries.navigation.internal.yx.ff;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds per-build state: the legs added so far, in order, and their summed length.
 */
public final class RouteLegBuilder {

  /**
   * Passed down to RouteFilters.matchesIndex for every step's location when deciding whether that
   * step's leg is drawable.
   */
  public int startIndex = -1;
  /**
   * Read only by collectRouteFlags, which takes flag keys from these results for the non-transit
   * legs.
   */
  public List<SearchResultProto> stepList = dw.g();
  /**
   * When true, shouldDrawLeg draws every path, not only the first.
   */
  public boolean optimized = false;
  /**
   * Passed through buildLegs to RouteFilters when choosing which stop items a step keeps.
   */
  public dw<Integer> stopIndices = dw.g();

  private final RouteSegment2 routeRequest;
  private final NavigationState routeConfig;
  private final List<RouteLeg> legs = new ArrayList<>();
  /**
   * Running sum of leg lengths, increased by each add method after its legs are built.
   */
  private float totalLength = 0;

  RouteLegBuilder(RouteSegment2 segment, NavigationState routeConfig) {
    this.routeRequest = segment;
    this.routeConfig = routeConfig;
  }

  public final ItemList build() {
    // addLegs must run before addWalkCurves so the curve legs start after the path legs in
    // lastLegEnd.
    if (routeRequest.travelMode != TravelMode.TRANSIT
        && routeRequest.travelMode != TravelMode.BIKESHARING) {
      addLegs(routeRequest, optimized);
      addWalkCurves(routeRequest, optimized);
    } else {
      addTransitLegs(routeRequest);
    }
    return new ItemList(legs);
  }

  /**
   * Turns the style keys in a range into step spans whose index is rebased to the range's first
   * key, keeping the other two span values as they are; for keys with indices 10, 14 and 20 the
   * spans get 0, 4 and 10.
   */
  private static List<StepInfo> buildSteps(ai<Integer, Integer> range, List<StyleKey> shapes) {
    List<StepInfo> steps = new ArrayList<>();
    int begin = shapes.get(range.a).getKey().index;
    // findBoundaries marks the final range with a negative end, meaning run to the last key.
    int end = range.b < 0 ? shapes.size() : range.b;
    for (int i = range.a; i < end; ++i) {
      StepInfo span = shapes.get(i).getKey();
      steps.add(new StepSpan(span.getIndex() - begin, span.getDistance(), span.isTransit()));
    }
    return steps;
  }

  /**
   * Collects the stop items for one leg; the leg is treated as transit only when the range's first
   * key has TRANSIT as its source.
   */
  private static List<RouteGroup.Details.Item> buildTransitStops(
      ai<Integer, Integer> range, boolean last, RouteSegment2 route, List<StyleKey> shapes) {
    List<RouteGroup.Details.Item> stops = new ArrayList<>();
    if (shapes.get(range.a).getSource().equals(TravelMode.TRANSIT)) {
      // need offsets relative this leg, instead of the start of the route
      StyleKey sk = shapes.get(range.a);
      StepSpan span = sk.getKey();
      // Route-wide start offset of the leg's first step, used to make item offsets leg-relative:
      // with a start of 1200, an item at 1500 becomes 300.
      int start = (int) route.startOffsets[span.index];
      // The last range has a negative end, so the shape count is used instead.
      for (int i = range.a, n = last ? shapes.size() : range.b; i < n; ++i) {
        // Keys built for undrawable steps contribute no stops.
        if (shapes.get(i).getKey().drawable) {
          for (RouteGroup.Details.Item item : shapes.get(i).getOptions()) {
            int offset = item.offset - start;
            // Each item is rebuilt through its builder so the stored item is left unchanged and
            // only the copy gets the new offset.
            RouteGroup.Details.Item.ItemBuilder copy =
                (RouteGroup.Details.Item.ItemBuilder) RouteGroup.Details.Item.FACTORY.a(item);
            if (copy.c_3) {
              copy.p();
              copy.c_3 = false;
            }
            RouteGroup.Details.Item instance = (RouteGroup.Details.Item) copy.b_4;
            // Bit 2 of bitField0 is set together with the offset, matching how the other proto
            // checks in this file read field presence from bitField0 bits.
            instance.bitField0 |= 2;
            instance.offset = offset;
            stops.add((RouteGroup.Details.Item) copy.t());
          }
        }
      }
    } else {
      // Non-transit legs take the first key's items as they are, without rebasing or scanning the
      // rest of the range.
      stops.addAll(shapes.get(range.a).getOptions());
    }
    return stops;
  }

  private void addTransitLegs(RouteSegment2 segment) {
    float length = 0;

    List<GeoPoint> path = segment.polyline.getPoints();
    // Consecutive steps with matching keys are already merged here, so each shape marks the first
    // step of a run.
    List<StyleKey> shapes = buildLegs(segment, startIndex, stopIndices, routeConfig);
    // Ranges group neighbouring shapes that share source and density; each range becomes one leg.
    List<ai<Integer, Integer>> ranges = findBoundaries(shapes);

    final int lastIndex = ranges.size() - 1;

    for (int index = 0; index < ranges.size(); ++index) {
      ai<Integer, Integer> range = ranges.get(index);
      StyleKey sk = shapes.get(range.a);
      List<StepInfo> steps = buildSteps(range, shapes);
      List<RouteGroup.Details.Item> stops =
          buildTransitStops(range, index == lastIndex, segment, shapes);

      boolean isDense = sk.isDense();
      int rangeStart = sk.getKey().index;
      // A non-last leg ends on the first point of the next range, inclusive, so neighbouring legs
      // share their joining point: ranges starting at points 0 and 7 give the first leg points 0
      // through 7.
      int rangeEnd = index != lastIndex ? shapes.get(range.b).getKey().index + 1 : path.size();
      List<GeoPoint> subPath = path.subList(rangeStart, rangeEnd);
      // Dense groups are redrawn as a chain of curves, one per pair of neighbouring points.
      if (isDense) {
        subPath = curvePath(subPath);
      }

      // lastLegEnd is read before this leg is added, so each leg starts where the previous one
      // ends.
      RouteLeg leg =
          new RouteLegImpl(
              subPath,
              steps,
              true /*isDrawable*/,
              sk.getSource(),
              isDense,
              false /*isWalkCurve*/,
              dw.g(),
              stops,
              dw.g(),
              priorityOf(segment),
              lastLegEnd());
      length += leg.getLength();
      legs.add(leg);
    }
    totalLength += length;
  }

  /**
   * Concatenates an eleven-point curve for each pair of neighbouring points, so joins repeat the
   * shared point; three points give up to 22 points, pairs of equal points add none, and fewer
   * than two points give an empty list.
   */
  private static List<GeoPoint> curvePath(List<GeoPoint> input) {
    List<GeoPoint> spline = new ArrayList<>();
    for (int i = 0; i < input.size() - 1; ++i) {
      GeoPoint p1 = input.get(i);
      GeoPoint p2 = input.get(i + 1);
      spline.addAll(curveBetween(p1, p2));
    }
    return spline;
  }

  private void addLegs(RouteSegment2 segment, boolean optimized) {
    // A missing inner details message falls back to the default Details instance before its items
    // are read.
    List<RouteGroup.Details.Item> items =
        segment.details == null
            ? dw.g()
            : (segment.details.details == null
                    ? RouteGroup.Details.DEFAULT_INSTANCE
                    : segment.details.details)
                .items;
    dw<Extra> extras = segment.extras == null ? dw.g() : segment.extras;

    // Without an offline route the whole polyline becomes one leg, built with the constructor form
    // that takes no start value.
    if (segment.getOfflineRoute() == null) {
      RouteLeg leg =
          new RouteLegImpl(
              segment.polyline.getPoints(),
              new ArrayList<>(),
              true /*isDrawable*/,
              segment.travelMode,
              false /*isWalkCurve*/,
              false /*isSpline*/,
              collectRouteFlags(stepList),
              items,
              extras,
              priorityOf(segment));
      legs.add(leg);
      totalLength += leg.getLength();
      return;
    }

    // Path infos are read by the same index as route.paths, so getPaths must have an entry for
    // every path.
    List<PathInfo> segments = segment.getPaths();
    float length = 0;

    RouteResult route = segment.result;
    if (route != null) {
      int walkLastSegment = 0;
      RouteSegmentInfo[] paths = route.paths;
      for (int index = 0; index < paths.length; ++index) {
        TravelMode roleMode = travelModeOfStep(paths[index], segment.travelMode);
        PathSegment pathSegment = segments.get(index).getSegment();
        boolean isDrawable = shouldDrawLeg(index, segment, optimized);
        // Walk paths on walkable segments are split into sub-legs by transit info instead of being
        // drawn as one leg.
        if (roleMode == TravelMode.WALK && segment.isWalkable()) {
          NavStep[] walks =
              index == 0
                  ? segment.firstSteps()
                  : segment.stepsBetween(index - 1, index);
          addWalkSegments(segment, walks, pathSegment.getPoints(), walkLastSegment, isDrawable);
          // The index after the last walk step is carried to the next walk path, which uses it to
          // map step indices onto that path's points.
          walkLastSegment = walks[walks.length - 1].index + 1;
        } else {
          RouteLeg leg =
              new RouteLegImpl(
                  pathSegment.getPoints(),
                  new ArrayList<>(),
                  isDrawable,
                  roleMode,
                  false /*isWalkCurve*/,
                  false /*isSpline*/,
                  collectRouteFlags(stepList),
                  items,
                  extras,
                  priorityOf(segment),
                  lastLegEnd());
          length += leg.getLength();
          legs.add(leg);
        }
      }
    }
    totalLength += length;
  }

  /**
   * Adds a curved walk leg for each drawable path index, running from the segment's start point to
   * its endpoint; a missing point or equal points add nothing.
   */
  private void addWalkCurves(RouteSegment2 segment, boolean optimized) {
    float length = 0;

    RouteResult route = segment.result;
    if (route != null) {
      RouteSegmentInfo[] paths = route.paths;
      for (int index = 0; index < paths.length; ++index) {
        boolean isDrawable = shouldDrawLeg(index, segment, optimized);
        if (isDrawable) {
          GeoPoint startPoint = segment.getStartPoint();
          GeoPoint endPoint = GeoPoint.from(segment.endpoint().point);
          if (startPoint != null && endPoint != null) {
            dw<GeoPoint> curve = curveBetween(startPoint, endPoint);
            if (!curve.isEmpty()) {
              RouteLeg leg =
                  new RouteLegImpl(
                      curve,
                      new ArrayList<>(),
                      isDrawable,
                      TravelMode.WALK,
                      true /*isWalkCurve*/,
                      false /*isSpline*/,
                      dw.g(),
                      dw.g(),
                      dw.g(),
                      priorityOf(segment),
                      lastLegEnd());
              length += leg.getLength();
              legs.add(leg);
            }
          }
        }
      }
    }
    totalLength += length;
  }

  /**
   * Creates a curve of eleven points from point1 to point2, bent through a control point set off
   * the middle of the segment. Returns an empty list when both points are the same.
   */
  private static dw<GeoPoint> curveBetween(GeoPoint point1, GeoPoint point2) {
    // Ordering the points by x makes the control point fall on the same side of the line whichever
    // way the pair is given; the result is reversed later to restore the caller's order.
    boolean swap = point1.x > point2.x;
    if (swap) {
      GeoPoint temp = point1;
      point1 = point2;
      point2 = temp;
    }

    double x1 = point1.x;
    double x2 = point2.x;
    double y1 = point1.y;
    double y2 = point2.y;
    // Equal points have zero distance, which would divide by zero below.
    if (x1 == x2 && y1 == y2) {
      return dw.g();
    }

    double distance = Math.hypot(x1 - x2, y1 - y2);
    // This is half the height of an equilateral triangle on the segment, so the bend grows with
    // the segment length.
    double height = distance * Math.sqrt(3) / 4;
    // The control point is the midpoint moved by height along the unit normal (-dy, dx) /
    // distance; for (0,0) to (100,0) the height is about 43.3 and the control point is (50, 43).
    int xc = (int) Math.round((x1 + x2) / 2 + -(y2 - y1) / distance * height);
    int yc = (int) Math.round((y1 + y2) / 2 + (x2 - x1) / distance * height);
    GeoPoint midPoint = new GeoPoint(xc, yc);
    List<GeoPoint> poly = new ArrayList<>(11);
    poly.add(point1);
    // Nine inner points at tenths of the straight-line distance, plus the two endpoints, give the
    // eleven points.
    for (int interval = 1; interval < 10; ++interval) {
      GeoPoint result = new GeoPoint(0, 0);
      BezierMath.interpolate(point1, midPoint, point2, 1, (interval / 10.0) * distance, result);
      poly.add(result);
    }
    poly.add(point2);
    if (swap) {
      Collections.reverse(poly);
    }
    return dw.a(poly);
  }

  private void addWalkSegments(
      RouteSegment2 segment,
      NavStep[] steps,
      List<GeoPoint> points,
      int offset,
      boolean isDrawable) {
    // Without walk data or steps no leg is added.
    if (!segment.hasWalk() || steps.length <= 0) {
      totalLength += 0;
      return;
    }

    dz<Boolean> isTransitRoleList = dw.i();
    dz<ai<Integer, Integer>> splitList = dw.i();
    // Fills the two lists in parallel: one transit flag and one step-index pair per run.
    partitionSteps(steps, isTransitRoleList, splitList);

    dw<Boolean> isTransitRole = (dw<Boolean>) isTransitRoleList.a();
    dw<ai<Integer, Integer>> split = (dw<ai<Integer, Integer>>) splitList.a();
    float length = 0;

    List<RouteLeg> walkSegment = new ArrayList<>();
    for (int p = 0; p < split.size(); ++p) {
      ai<Integer, Integer> range = split.get(p);
      // Converts a step index into a position within this path's points; with an offset of 5 the
      // base is 4, so step index 9 maps to point 5.
      int beginOffset = (offset == 0) ? 0 : offset - 1;
      int begin = steps[range.a].index - beginOffset;
      // A non-last run ends on the first step of the next run, so neighbouring sub-legs share a
      // point; the last run always ends at the final point.
      int end = (p != split.size() - 1) ? (steps[range.b].index - beginOffset) : points.size() - 1;
      // Any sub-legs built so far are dropped, because they are held only in walkSegment until the
      // loop finishes.
      if (begin < 0 || end >= points.size() || begin > end) {
        // The step indices do not fit the points, so the whole walk becomes a single leg.
        RouteLeg leg =
            new RouteLegImpl(
                points,
                new ArrayList<>(),
                isDrawable,
                TravelMode.WALK,
                false /*isWalkCurve*/,
                false /*isSpline*/,
                dw.g(),
                dw.g(),
                dw.g(),
                priorityOf(segment),
                lastLegEnd());
        legs.add(leg);
        totalLength += leg.getLength();
        return;
      }

      // Moves end past the last point to include it in the sub-list.
      ++end; // subList is exclusive
      RouteLeg leg =
          new RouteLegImpl(
              points.subList(begin, end),
              new ArrayList<>(),
              isDrawable,
              TravelMode.WALK,
              false /*isWalkCurve*/,
              isTransitRole.get(p),
              dw.g(),
              dw.g(),
              dw.g(),
              priorityOf(segment),
              walkSegment.isEmpty()
                  ? lastLegEnd()
                  : ff.d(walkSegment).getStart() + ff.d(walkSegment).getLength());
      walkSegment.add(leg);
      length += leg.getLength();
    }
    legs.addAll(walkSegment);
    totalLength += length;
  }

  private static boolean shouldDrawLeg(
      int index, RouteSegment2 segment, boolean optimized) {
    // Legs that are neither first nor covered by optimized are drawn only for DRIVE segments,
    // using the per-segment drawable flag when the index is in range.
    if (index == 0 || optimized) {
      // The first leg is always drawn, and so is every leg when optimized is set
      return true;
    } else if (segment.travelMode == TravelMode.DRIVE) {
      if (index < segment.segments.length) {
        return segment.segments[index].drawable;
      } else {
        return false;
      }
    }
    return false;
  }

  private static int priorityOf(RouteSegment2 segment) {
    // A smaller segment offset gives a larger value; offset 0 gives Integer.MAX_VALUE.
    return Integer.MAX_VALUE - segment.offset();
  }

  private static dw<SearchResultProto.Detail.Key> collectRouteFlags(
      List<SearchResultProto> stepList) {
    dz<SearchResultProto.Detail.Key> flags = dw.i();
    // Results whose payload case is not 22 are read as the default Detail, and a missing key as
    // the default Key; only keys of type 4 are kept.
    for (SearchResultProto step : stepList) {
      SearchResultProto.Detail detail =
          step.payloadCase == 22
              ? (SearchResultProto.Detail) step.payload
              : SearchResultProto.Detail.DEFAULT_INSTANCE;
      SearchResultProto.Detail.Key key =
          detail.key == null ? SearchResultProto.Detail.Key.DEFAULT_INSTANCE : detail.key;
      if (key.type == 4) {
        SearchResultProto.Detail rtz =
            step.payloadCase == 22
                ? (SearchResultProto.Detail) step.payload
                : SearchResultProto.Detail.DEFAULT_INSTANCE;
        SearchResultProto.Detail.Key rtzKey =
            rtz.key == null ? SearchResultProto.Detail.Key.DEFAULT_INSTANCE : rtz.key;
        flags.a(rtzKey);
      }
    }
    return (dw<SearchResultProto.Detail.Key>) flags.a();
  }

  /**
   * Picks the mode from the step detail first, then from the location's lat-lng group when its bit
   * 1 is set, otherwise WALK; an unknown mode number becomes DRIVE.
   */
  private static TravelMode travelModeOf(NavStep step) {
    if (step.detail != null) {
      TravelMode mode = TravelMode.forNumber(step.detail.mode);
      return mode != null ? mode : TravelMode.DRIVE;
    }
    if (step.location != null) {
      SizedMessageGroup info = step.location.info;
      LatLngGroup loc = info.latLng == null ? LatLngGroup.DEFAULT_INSTANCE : info.latLng;
      if (loc != null && (loc.bitField0 & 1) != 0) {
        TravelMode mode = TravelMode.forNumber(loc.mode);
        return mode != null ? mode : TravelMode.DRIVE;
      }
    }
    return TravelMode.WALK;
  }

  private static TravelMode travelModeOfStep(RouteSegmentInfo path, TravelMode defaultValue) {
    // Both presence bits, on the proto and on its mode group, must be set; otherwise the segment's
    // own mode is used, and an unknown mode number becomes DRIVE.
    if ((path.proto.bitField0 & 1) != 0
        && ((path.proto.mode == null ? LatLngGroup.DEFAULT_INSTANCE : path.proto.mode).bitField0
                & 1)
            != 0) {
      TravelMode mode =
          TravelMode.forNumber(
              (path.proto.mode == null ? LatLngGroup.DEFAULT_INSTANCE : path.proto.mode).mode);
      return mode != null ? mode : TravelMode.DRIVE;
    }
    return defaultValue;
  }

  /**
   * Walks forward to the first step whose location is a different object, compared by reference,
   * and returns that location, which may be null; reaching the end returns null.
   */
  private static NavLocation priorityLocationOf(NavStep step) {
    NavLocation location = step.location;
    for (NavStep next = step.next; next != null; next = next.next) {
      if (next.location != location) {
        return next.location;
      }
    }
    return null;
  }

  /**
   * Same as the forward walk, but following previous links.
   */
  private static NavLocation previousLocation(NavStep step) {
    NavLocation location = step.location;
    for (NavStep prev = step.previous; prev != null; prev = prev.previous) {
      if (prev.location != location) {
        return prev.location;
      }
    }
    return null;
  }

  /**
   * Looks for a name in order: the step's own location name (bit 2), the next differing location's
   * alias (bit 4), then the previous differing location's name (bit 2). A step with no differing
   * later location returns null without checking earlier ones.
   */
  private static NameProto findNameInfo(NavStep step) {
    NavLocation loc = step.location;
    if (loc == null) {
      return null;
    }
    RouteInfoProto extra =
        loc.info.extra == null ? RouteInfoProto.DEFAULT_INSTANCE : loc.info.extra;
    if ((extra.bitField0 & 2) != 0) {
      return extra.name == null ? NameProto.DEFAULT_INSTANCE : extra.name;
    }

    NavLocation next = priorityLocationOf(step);
    if (next == null) {
      return null;
    }
    RouteInfoProto nextExtra =
        next.info.extra == null ? RouteInfoProto.DEFAULT_INSTANCE : next.info.extra;
    if ((nextExtra.bitField0 & 4) != 0) {
      return nextExtra.alias == null ? NameProto.DEFAULT_INSTANCE : nextExtra.alias;
    }

    NavLocation prev = previousLocation(step);
    if (prev == null) {
      return null;
    }
    RouteInfoProto prevExtra =
        prev.info.extra == null ? RouteInfoProto.DEFAULT_INSTANCE : prev.info.extra;
    if ((prevExtra.bitField0 & 2) != 0) {
      return prevExtra.name == null ? NameProto.DEFAULT_INSTANCE : prevExtra.name;
    }
    return null;
  }

  /**
   * A step uses the configured default unless it has a non-empty name that appears in the override
   * map, whose value then wins.
   */
  private static boolean isStepEnabled(NavStep step, NavigationState routeConfig) {
    ConfigProto config = routeConfig.getConfig();
    boolean enabled = config.defaultValue;

    NameProto entry = findNameInfo(step);
    if (entry == null) {
      return enabled;
    }
    String key = entry.text;
    if (key.isEmpty()) {
      return enabled;
    }
    Map<String, Boolean> overrides = Collections.unmodifiableMap(config.overrides);
    if (overrides.containsKey(key)) {
      return overrides.get(key);
    }
    return enabled;
  }

  /**
   * Builds the style key for one step: draw flag from the start-index filter, stop index from the
   * extra group when bit 8 of the info is set, and options from filtered stops plus the style's
   * detail items.
   */
  private static StyleKey buildLeg(
      RouteSegment2 segment, NavStep step, int index,
      dw<Integer> stops, NavigationState config) {
    dz<RouteGroup.Details.Item> options = dw.i();
    NavLocation loc = step.location;
    boolean enabled = isStepEnabled(step, config);
    boolean isLegDrawable;
    int stopIndex = 0;

    if (loc != null) {
      isLegDrawable = RouteFilters.matchesIndex(index, loc.stopId);
      if ((loc.info.bitField0 & 8) != 0) {
        RouteInfoProto extra =
            loc.info.extra == null ? RouteInfoProto.DEFAULT_INSTANCE : loc.info.extra;
        stopIndex = IntValues.valueOr(extra.group, 0);
        // Stops are added only when the filter accepts them and the segment has a sub-segment for
        // this location.
        if (RouteFilters.matchesStop(extra, stops, config) && segment.segmentFor(loc) != null) {
          options.a(RouteFilters.filterStops(Preconditions.checkNotNull(segment.segmentFor(loc)), stops));
        }
      }
      SizedMessageGroup.Style style =
          loc.info.style == null ? SizedMessageGroup.Style.DEFAULT : loc.info.style;
      RouteGroup route = style.route == null ? RouteGroup.DEFAULT_INSTANCE : style.route;
      RouteGroup.Details details =
          route.details == null ? RouteGroup.Details.DEFAULT_INSTANCE : route.details;
      if (details.items.size() > 0) {
        options.a(details.items);
      }
    } else {
      // Steps without a location are always drawn.
      isLegDrawable = true;
    }

    // The shared variant is used only when the step is both enabled by name and marked shared.
    return enabled && step.shared
        ? StyleKey.createShared(
            new StepSpan(step.index, stopIndex, isLegDrawable),
            travelModeOf(step),
            (dw<RouteGroup.Details.Item>) options.a())
        : StyleKey.create(
            new StepSpan(step.index, stopIndex, isLegDrawable),
            travelModeOf(step),
            (dw<RouteGroup.Details.Item>) options.a());
  }

  /**
   * Needs at least one step. Each step is compared with the last key added, so runs of matching
   * keys collapse to their first: keys A, A, B, B, A give A, B, A.
   */
  private static dw<StyleKey> buildLegs(
      RouteSegment2 segment, int index, dw<Integer> stops,
      NavigationState config) {
    dz<StyleKey> shapes = dw.i();
    NavStep[] steps = segment.steps;
    StyleKey current = buildLeg(segment, steps[0], index, stops, config);
    shapes.a(current);
    for (int i = 1; i < steps.length; ++i) {
      StyleKey next = buildLeg(segment, steps[i], index, stops, config);
      if (!next.matches(current)) {
        shapes.a(next);
        current = next;
      }
    }
    return (dw<StyleKey>) shapes.a();
  }

  // Splits the steps into runs with and without transit info.
  private static void partitionSteps(NavStep[] steps,
      dz<Boolean> isTransitRoleList, dz<ai<Integer, Integer>> splitList) {

    // Runs are found by comparing each step with the current run's flag; a change closes the run
    // as (begin, index), where index is the next run's first step.
    if (steps.length <= 0) {
      return;
    }

    int begin = 0, end = 0, currentIndex = 0;
    boolean currentIsTransitRole = steps[currentIndex].transitInfo != null;

    for (int index = 1; index < steps.length; ++index) {
      boolean nextIsTransitRole = steps[index].transitInfo != null;
      if (currentIsTransitRole != nextIsTransitRole) {
        isTransitRoleList.a(currentIsTransitRole);
        splitList.a(ai.a(begin, index));
        end = index;
        begin = index;
        currentIsTransitRole = nextIsTransitRole;
      }
    }

    // The trailing run is added only if the last change came before the final step, ending at the
    // final step: flags F, F, T, T give (0,2) and (2,3), while F, T give only (0,1), and a single
    // step gives none.
    if (end < steps.length - 1) {
      isTransitRoleList.a(currentIsTransitRole);
      splitList.a(ai.a(begin, steps.length - 1));
    }
  }

  /**
   * Needs a non-empty list. Each range is (first key, first key of the next group); the last is
   * (first key, -1). Sources TRANSIT, TRANSIT, WALK give (0,2) and (2,-1).
   */
  private static List<ai<Integer, Integer>> findBoundaries(List<StyleKey> shapes) {
    List<ai<Integer, Integer>> ranges = new ArrayList<>();
    int current = 0;
    StyleKey sk = shapes.get(current);
    for (int index = current + 1; index < shapes.size(); ++index) {
      StyleKey next = shapes.get(index);
      if (isDifferentGroup(sk, next)) {
        ranges.add(ai.a(current, index));
        current = index;
      }
      // Each key is compared with its immediate neighbour, not with the group's first key.
      sk = next;
    }
    ranges.add(ai.a(current, -1));
    return ranges;
  }

  private static boolean isDifferentGroup(StyleKey lhs, StyleKey rhs) {
    return lhs.getSource() != rhs.getSource() || lhs.isDense() != rhs.isDense();
  }

  /**
   * Returns 0 before any leg exists, otherwise the start plus length of the leg ff.d takes from
   * legs, which is where a new leg begins.
   */
  private float lastLegEnd() {
    if (legs.isEmpty()) {
      return 0;
    }
    RouteLeg back = ff.d(legs);
    return back.getStart() + back.getLength();
  }

}
