package com.google.android.libraries.navigation.internal.viewport;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.api.model.GeoMath;
import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.PointSet;
import com.google.android.apps.gmm.map.api.model.Polyline;
import com.google.android.apps.gmm.map.api.model.ScreenPoint;
import com.google.android.libraries.navigation.internal.camera.CameraState;
import com.google.android.libraries.navigation.internal.camera.CameraStateBuilder;
import com.google.android.libraries.navigation.internal.camera.ScreenAnchor;
import com.google.android.libraries.navigation.internal.collect.ImmutableSets;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.geometry.FloatBounds;
import com.google.android.libraries.navigation.internal.guidance.RouteProgress;
import com.google.android.libraries.navigation.internal.projection.MapObject;
import com.google.android.libraries.navigation.internal.projection.ProjectionUtils;
import com.google.android.libraries.navigation.internal.projection.RouteBoundsTracker;
import com.google.android.libraries.navigation.internal.projection.TiltLimits;
import com.google.android.libraries.navigation.internal.proto.CameraModeProto;
import com.google.android.libraries.navigation.internal.proto.Point2D;
import com.google.android.libraries.navigation.internal.proto.RouteRequest;
import com.google.android.libraries.navigation.internal.route2.NavStep;

import java.util.concurrent.TimeUnit;

/**
 * Derives a {@link CameraState} that "frames" a fragment of the route being navigated, i.e. a
 * route-line geometry.
 */
public final class CameraFramer {
  /**
   * Scratch outputs reused by every call (origin receives the lowest point found, corners goes to
   * ensureVisible), so calls on one instance must not overlap.
   */
  private final ScreenPoint origin = new ScreenPoint(0.0f, 0.0f);
  private final float[] corners = new float[8];
  private final com.google.android.libraries.navigation.internal.navstate.NavigationState provider;
  private final CameraProfileSource stateSource;
  private final TiltLimits anchor;
  private final int lookaheadCount;
  private final int lookaheadOffset;
  private final boolean adjustForRoute;
  private final RouteBoundsTracker boundsHelper;

  CameraFramer(
      com.google.android.libraries.navigation.internal.navstate.NavigationState provider,
      CameraProfileSource stateSource,
      TiltLimits anchor, int lookaheadCount, int lookaheadOffset,
      boolean adjustForRoute) {
    this.provider = Preconditions.checkNotNull(provider);
    this.stateSource = Preconditions.checkNotNull(stateSource);
    this.anchor = Preconditions.checkNotNull(anchor);
    // The lookahead and route fitting settings are fixed; the matching parameters are ignored.
    this.lookaheadCount = 3;
    this.lookaheadOffset = 0;
    this.adjustForRoute = true;
    // The values provided here don't matter because they'll be changed to something else before
    // this is used.
    this.boundsHelper = new RouteBoundsTracker(
        new FloatBounds(0.0f, 0.0f, 0.0f, 0.0f),
        PointSet.create(
            ImmutableSets.of(
                new GeoPoint[] {new GeoPoint(0, 0)})));
  }

  /**
   * Returns a view that frames the route from {@code overviewStart} to {@code overviewEnd} and
   * keeps sampled points of {@code legs} visible. A missing end point is averaged from the first
   * or last points of the legs.
   */
  final MapObject frameRoute(
      GeoPoint overviewStart, GeoPoint overviewEnd, Polyline[] legs,
      Rect padding, CameraModeProto.Mode mode, int viewWidth, int viewHeight,
      int surroundingPadding, int pathBuffer, float bearing, float defaultZoom) {
    if (overviewStart == null) {
      if (legs == null || legs.length == 0) {
        return null;
      }
      // Average of the legs' first points: legs starting at x=10 and x=30 give x=20. Every leg
      // must hold at least one point.
      overviewStart = new GeoPoint();
      for (Polyline leg : legs) {
        overviewStart.add(leg.pointAt(0));
      }
      float factor = 1f / legs.length;
      overviewStart.scale(factor);
    }

    if (overviewEnd == null) {
      if (legs == null || legs.length == 0) {
        return null;
      }
      // Same averaging over the last points, so a call with neither end given still has a start
      // and an end.
      overviewEnd = new GeoPoint();
      for (Polyline leg : legs) {
        overviewEnd.add(leg.pointAt(leg.size() - 1));
      }
      float factor = 1f / legs.length;
      overviewEnd.scale(factor);
    }

    // viewHeight - padding.bottom is the pixel gap below the padding box: a 1000 px view with
    // bottom 900 gives 100.
    CameraState state =
        buildCamera(
            overviewStart, overviewEnd, viewHeight - padding.bottom, surroundingPadding, padding,
            mode, viewWidth, viewHeight, defaultZoom);
    // NaN keeps the start-to-end bearing that buildCamera set.
    if (!Float.isNaN(bearing)) {
      CameraStateBuilder builder = CameraState.toBuilder(state);
      builder.bearing = bearing;
      state = builder.build();
    }

    MapObject view = new MapObject(state, viewWidth, viewHeight, defaultZoom);

    // Make sure that a sample of the points of every leg is visible.
    if (legs != null && legs.length > 0) {
      // Roughly ten points per leg are checked.
      int minScreenStepSize = 10;
      GeoPoint point = new GeoPoint();
      for (Polyline leg : legs) {
        // A 45-point leg gives step 4, checking indices 0, 4, ..., 44; a leg under 10 points gives
        // step 1, so every point is checked.
        int stepSize = leg.size() / minScreenStepSize;
        stepSize = Math.max(stepSize, 1);
        if (stepSize == 0) {
          stepSize = 1;
        }
        for (int index = 0; index < leg.size(); index += stepSize) {
          leg.readPoint(index, point);
          ProjectionUtils.ensureVisible(view, anchor, point, padding, pathBuffer, corners);
        }
      }
    }
    // The end point is checked even when no legs are given.
    ProjectionUtils.ensureVisible(
        view, anchor, overviewEnd, padding, pathBuffer,
        corners);
    return view;
  }

  /**
   * Uses the configured zoom for mode unless a current step exists, in which case it frames the
   * location and the route point three minutes ahead. The path buffer is 4% of the height: 80 px
   * for a 2000 px view.
   */
  final float computeZoom(
      CameraModeProto.Mode mode, GeoPoint location,
      RouteProgress segment, Rect padding, int viewWidth, int viewHeight,
      float defaultZoom) {
    float desiredZoom;
    if (segment != null && segment.currentStep != null) {
      // Create a framing of the current location and a point ahead on the route.
      MapObject view =
          frameRoute(
              location, routePointAt(segment, lookaheadCount, lookaheadOffset),
              null, padding, mode,
              viewWidth, viewHeight, (int) (128.0f * defaultZoom),
              viewHeight * 4 / 100, Float.NaN, defaultZoom);
      // adjustForRoute is always true, so the framed zoom is always refined against the route
      // ahead.
      if (this.adjustForRoute) {
        fitToRoute(view, segment, padding, mode);
      }
      // frameRoute returns null when the location or the lookahead point is null, because no legs
      // are passed; the configured zoom is used then.
      desiredZoom = view != null ? view.camera().zoom : zoomFor(mode);
    } else {
      desiredZoom = zoomFor(mode);
    }
    return desiredZoom;
  }

  /** Returns the configured zoom for {@code mode}. */
  public final float zoomFor(CameraModeProto.Mode mode) {
    Point2D state = resolveState(mode);
    return state.zoom;
  }

  /**
   * Returns the route point for {@code minutes} less of remaining time, or the start of the step
   * reached after at most {@code maxSteps} steps when that point lies beyond it.
   */
  private static GeoPoint routePointAt(RouteProgress segment, int minutes, int maxSteps) {
    if (segment == null) {
      return null;
    }
    com.google.android.libraries.navigation.internal.route2.RouteSegment2 route = segment.route;
    // Route distance at secondsRemaining minus the lookahead: 600 s remaining and 3 minutes look
    // up 420 s.
    final double distMin =
        route.distanceAtTime(
            segment.secondsRemaining() - (int) TimeUnit.MINUTES.toSeconds(minutes));
    NavStep step = segment.currentStep;
    // With no step advanced, the cap is the whole route length; each step advanced lowers it to
    // that step's start distance.
    double maxRouteDist = segment.remainingDistance + segment.distanceTraveled();
    if (step != null) {
      int i = 0;
      while (i < maxSteps && step.next != null) {
        step = step.next;
        maxRouteDist = step.distanceFromStart;
        i++;
      }
    }

    // Beyond the last step reached, return the start of that step.
    if (distMin > maxRouteDist) {
      return step != null ? step.startPoint : null;
    }

    GeoPoint overviewEnd = route.pointAtDistance(distMin);
    return overviewEnd;
  }

  private final void fitToRoute(
      MapObject view, RouteProgress segment, Rect padding, CameraModeProto.Mode mode) {
    if (view == null) {
      return;
    }

    // Zoom in as far as possible while keeping the route ahead in the upper part of the padding.
    Polyline seg = segment.polylineAhead(Float.MAX_VALUE);
    // At least three points are needed; the first two give the bearing below.
    if (seg == null || seg.size() <= 2) {
      return;
    }

    // Resets the shared tracker to this route, replacing the values it was built with.
    boundsHelper.update(
        padding.left, padding.top,
        padding.right, padding.bottom, seg.points());

    CameraStateBuilder b = CameraState.toBuilder(view.camera());
    // The bearing is set before the zoom search so every projection below uses it.
    b.bearing = (float) GeoPoint.headingBetween(seg.pointAt(0), seg.pointAt(1));
    view.setCamera(b.build());

    final float desiredZoom = zoomFor(mode);
    float currentZoom = view.camera().zoom;

    // Bisection: currentZoom is a zoom that still fits and desiredZoom the upper end. Each pass
    // halves the gap, so a gap of 3 levels closes below 0.01 in 9 passes. If desiredZoom is not
    // above currentZoom the loop never runs.
    float lowerBound = desiredZoom;
    // Center line of the padding.
    float lineY = (padding.bottom - padding.top) / 2 + padding.top;
    int startIndex = -1;
    // 0.01 is an arbitrary value slightly larger than 0.
    while (lowerBound - currentZoom > 0.01) {
      // Move the camera zoom halfway between the two bounds.
      b = CameraState.toBuilder(view.camera());
      b.zoom = (lowerBound - currentZoom) / 2.0f + currentZoom;
      view.setCamera(b.build());

      // If the index of the last point is still valid, start the search from it.
      if (startIndex < 0 || startIndex >= seg.size()) {
        startIndex = boundsHelper.findLowestPoint(view, origin);
      } else {
        startIndex = boundsHelper.findLowestPointFrom(
            view, startIndex, origin);
      }

      if (origin.y < lineY) {
        // The lowest point lies above the center line, so this zoom is too far in.
        lowerBound = view.camera().zoom;
        continue;
      }

      // The route still fits, so this zoom becomes the new lower end of the search.
      currentZoom = view.camera().zoom;
    }
  }

  /**
   * Same lookup as NavigationCameraController.resolveState.
   */
  private Point2D resolveState(CameraModeProto.Mode mode) {
    RouteRequest state = provider.settings().resolveCamera(
        this.stateSource.profile(),
        this.stateSource.variant(), this.stateSource.displayMode(), mode);

    // Fall back to the default settings when none are configured for the mode.
    if (state.settings == null) {
      return Point2D.DEFAULT;
    }

    return state.settings;
  }

  /**
   * Returns the {@link CameraState} that targets {@code start}, faces {@code end} and has the
   * zoom and tilt configured for {@code mode}. The anchor is centered horizontally in the padding
   * and placed above its bottom.
   */
  private CameraState buildCamera(
      GeoPoint start, GeoPoint end, int bottomPadding, int visualPadding,
      Rect padding, CameraModeProto.Mode mode, int viewWidth, int viewHeight,
      float defaultZoom) {
    // Ensure that we have visual padding of at least 'visualPadding' pixels between the
    // indicator and the bottom of the view.
    float adjustWithTilt = 25.0f;
    // The larger of visualPadding and a zoom-scaled offset plus the bottom gap: zoom 2, padding
    // 256 and gap 100 give max(256, 150) = 256.
    int minPadding = Math.max(visualPadding, (int) (defaultZoom * adjustWithTilt) + bottomPadding);
    // Maps the padding center to -1..1: center 540 in a 1080 px width gives 0.
    final float xAnchor = (padding.exactCenterX() * 2.f / viewWidth - 1.f);
    // minPadding 256 in a 2000 px view gives 1 - 0.256 = 0.744.
    final float yAnchor = (1.f - (float) (minPadding * 2) / viewHeight);
    ScreenAnchor targetAnchor = new ScreenAnchor(xAnchor, yAnchor);
    float targetZoom = zoomFor(mode);
    float bestCoverageZoom =
        anchor.maxTilt(targetZoom);
    CameraStateBuilder b = CameraState.builder().setTarget(start);
    b.zoom = targetZoom;
    // The configured tilt is capped by the maximum tilt allowed at the target zoom.
    b.tilt = Math.min(bestCoverageZoom, resolveState(mode).tilt);
    b.bearing = GeoMath.bearing(start, end);
    b.anchor = targetAnchor;
    return b.build();
  }

}
