/*
 * Turns each navigation fix into a camera update and builds camera states that frame a step, the
 * whole route, a stretch of route, a path or a destination. updateCamera stores the fix and its
 * speed, computes a screen anchor, and then takes one of two paths. When live traffic is on and
 * the resolved framing distance is above 100, it reuses the zoom, tilt and bearing of a framed
 * route section. Otherwise it picks APPROACH, FAR_VIEW_MODE or NORMAL and gets the zoom from
 * CameraFramer. The last mode, speed, location and framing distance stay in fields between calls,
 * so each mode choice depends on the one before it.
 */
package com.google.android.libraries.navigation.internal.viewport;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.api.model.GeoMath;
import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.LatLng;
import com.google.android.apps.gmm.map.api.model.Polyline;
import com.google.android.libraries.navigation.internal.camera.CameraState;
import com.google.android.libraries.navigation.internal.camera.CameraStateBuilder;
import com.google.android.libraries.navigation.internal.camera.CameraUpdate;
import com.google.android.libraries.navigation.internal.collect.ImmutableLists;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.common.ValueFuture;
import com.google.android.libraries.navigation.internal.directions.TravelMode;
import com.google.android.libraries.navigation.internal.guidance.RouteProgress;
import com.google.android.libraries.navigation.internal.impressions.Impression;
import com.google.android.libraries.navigation.internal.logging.EventLogger;
import com.google.android.libraries.navigation.internal.logproto.VisibilityLog;
import com.google.android.libraries.navigation.internal.projection.MapObject;
import com.google.android.libraries.navigation.internal.projection.ProjectionUtils;
import com.google.android.libraries.navigation.internal.projection.TiltLimits;
import com.google.android.libraries.navigation.internal.proto.CameraModeProto;
import com.google.android.libraries.navigation.internal.proto.ChevronProto;
import com.google.android.libraries.navigation.internal.proto.Point2D;
import com.google.android.libraries.navigation.internal.proto.RouteRequest;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.route3.FragmentView;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementTags;

/**
 * Navigation camera controller updates the existing camera to reflect updated current location.
 */
public class NavigationCameraController implements com.google.android.libraries.navigation.internal.cameraplanning.NavigationCameraPlanner {

  /**
   * One template instance is set on every CameraUpdate this class builds.
   */
  private static final com.google.android.libraries.navigation.internal.camera.CameraTemplate sharedTemplate = new com.google.android.libraries.navigation.internal.camera.CameraTemplate();
  /**
   * These thresholds are 1000 and 3000 times GeoPoint.unitsPerMeter(0.0). isApproaching compares
   * FragmentView.distanceTo results against the first and isFarView against the second.
   */
  private static final float approachDistance = (float) (GeoPoint.unitsPerMeter(0.0) * 1000.0);
  private static final float farDistance = (float) (GeoPoint.unitsPerMeter(0.0) * 3000.0);

  private final com.google.android.libraries.navigation.internal.navstate.NavigationState mapModel;
  private final com.google.android.libraries.navigation.internal.logging.EventLogging telemetry;
  private final CameraProfileSource stateProvider;
  private final com.google.android.libraries.navigation.internal.camera.TrackingMode anchorMode;

  /**
   * Replaced by updateLocation at the start of updateCamera and frameDestination. isApproaching,
   * isFarView and isInView read it, so mode choice always uses the latest fix.
   */
  private FragmentView currentLocation;
  private final CameraFramer framer;
  /**
   * Holds the mode picked by the last updateCamera. frameRouteSection frames with it, and
   * isFarView and isInView compare against it to get hysteresis between modes.
   */
  private CameraModeProto.Mode viewMode = CameraModeProto.Mode.NORMAL;
  /**
   * A negative value means no fix has carried a speed yet. While speed is unknown, chooseViewMode
   * keeps the previous mode instead of testing for far view.
   */
  private float speed = -1.0f;
  /**
   * Holds the framingDistance seen by the last updateCamera that had a segment. resolveMode falls
   * back to it when a segment reports 0.
   */
  private int cachedMode;
  /**
   * Starts empty. computeAnchor uses its value as the per-zoom pixel factor only when one is
   * present.
   */
  private ValueFuture<Float> verticalOffset = (ValueFuture<Float>) (ValueFuture) com.google.android.libraries.navigation.internal.common.EmptyValue.INSTANCE;

  public NavigationCameraController(com.google.android.libraries.navigation.internal.navstate.NavigationState mapModel,
      com.google.android.libraries.navigation.internal.logging.EventLogging telemetry, CameraProfileSource stateProvider,
      com.google.android.libraries.navigation.internal.camera.TrackingMode anchorMode, TiltLimits anchor) {
    this.cachedMode = 0;
    this.mapModel = Preconditions.checkNotNull(mapModel);
    this.telemetry = Preconditions.checkNotNull(telemetry);
    this.stateProvider = Preconditions.checkNotNull(stateProvider);
    this.anchorMode = Preconditions.checkNotNull(anchorMode);
    // CameraFramer fixes the lookahead at 3 and 0 and always turns route fitting on, whatever is
    // passed here.
    this.framer = new CameraFramer(mapModel, stateProvider, anchor, 3, 0, true);
  }

  /**
   * Looks up camera settings for the mode from the navigation settings, using the profile, variant
   * and display mode of the profile source. It does the same lookup as CameraFramer.resolveState.
   */
  private Point2D resolveState(CameraModeProto.Mode mode) {
    RouteRequest state = this.mapModel.settings().resolveCamera(
        this.stateProvider.profile(),
        this.stateProvider.variant(), this.stateProvider.displayMode(), mode);

    // Fall back to the default settings when none are configured for the mode.
    if (state.settings == null) {
      return Point2D.DEFAULT;
    }

    return state.settings;
  }

  /**
   * Returns the tilt field of the resolved settings. The callers in this class store it in a tilt
   * slot or pass it on alongside the zoom.
   */
  private float resolveZoom(CameraModeProto.Mode mode) {
    Point2D state = resolveState(mode);
    return state.tilt;
  }

  /**
   * An unrecognised chevron number makes forNumber return null, which maps to the unknown variant.
   * Only SHALLOW_ZOOM_ARROW_CHEVRON yields true.
   */
  private boolean usesShallowZoomChevron() {
    ChevronProto.ChevronVariant chevron = ChevronProto.ChevronVariant.forNumber(
        this.mapModel.settings().config.chevronVariant);

    return (chevron == null
            ? ChevronProto.ChevronVariant.UNKNOWN_BEARINGLESS_CHEVRON_VARIANT
            : chevron)
        == ChevronProto.ChevronVariant.SHALLOW_ZOOM_ARROW_CHEVRON;
  }

  /**
   * Adds extra anchor padding only when the shallow-zoom chevron is in use and the fix has no
   * bearing. It is a tenth of the value passed in, so a viewHeight of 1920 gives 192 pixels; every
   * other case gives 0.
   */
  private int scaledPadding(boolean matchBearing, int padding) {
    if (usesShallowZoomChevron() && !matchBearing) {
      return padding / 10;
    }
    return 0;
  }

  /**
   * Frames the route from the distance already travelled over the resolved framing distance, which
   * is passed as the section length. It then copies that framing's bearing, zoom and tilt onto an
   * update that keeps the caller's anchor.
   */
  private CameraUpdate buildAlignedCamera(RouteProgress segment, Rect padding, int viewWidth,
      int viewHeight, float defaultZoom, com.google.android.libraries.navigation.internal.camera.ScreenAnchor targetAnchor) {
    // Frame the stretch of route ahead and reuse its zoom, tilt and bearing.
    CameraState sharedState =
        frameRouteSection(segment.route, (float) segment.distanceTraveled(), resolveMode(segment),
            padding, viewWidth, viewHeight, defaultZoom);
    // frameRouteSection returns null when the start distance has no point on the route.
    // updateCamera then falls back to mode-based tracking.
    if (sharedState == null) {
      return null;
    }

    com.google.android.libraries.navigation.internal.camera.CameraUpdateBuilder b = CameraUpdate.builder();
    b.template = sharedTemplate;
    b.anchor = targetAnchor;

    b.bearing = sharedState.bearing;
    b.zoom = sharedState.zoom;
    b.tilt = sharedState.tilt;
    return b.build();
  }

  /**
   * Aligned route framing needs live traffic to be enabled and a resolved framing distance above
   * 100.
   */
  private boolean isTrackingRoute(RouteProgress segment) {
    return hasLiveTraffic() && resolveMode(segment) > 100;
  }

  /**
   * A nonzero framingDistance always wins. A zero falls back to the cached value if one exists, so
   * with framingDistance 0 and cachedMode 250 this returns 250.
   */
  private int resolveMode(RouteProgress segment) {
    if (segment.framingDistance != 0 || this.cachedMode == 0) {
      return segment.framingDistance;
    }
    return this.cachedMode;
  }

  @Override
  public final CameraUpdate updateCamera(FragmentView currentLocation, NavStep currentNavStep,
      RouteProgress segment, Rect padding, Float zoom, int viewWidth, int viewHeight,
      float defaultZoom) {
    // This must run first, because chooseViewMode below reads the stored location and speed.
    updateLocation(currentLocation);
    com.google.android.libraries.navigation.internal.camera.ScreenAnchor anchor =
        computeAnchor(
            padding, viewWidth, viewHeight, defaultZoom,
            scaledPadding(currentLocation.hasBearing(), viewHeight),
            verticalOffset);
    // segment is checked for null before isTrackingRoute, which reads segment fields.
    if (segment != null && isTrackingRoute(segment)) {
      CameraUpdate outputCamera =
          buildAlignedCamera(segment, padding, viewWidth, viewHeight, defaultZoom, anchor);
      if (outputCamera != null) {
        // The framing distance is cached so that a later segment reporting 0 still counts as
        // tracking.
        cachedMode = segment.framingDistance;
        return outputCamera;
      }
    }

    // The start point of the current step is the place tested for approach and far view. With no
    // step, the location passed down is null, which rules out approach.
    final CameraModeProto.Mode mode =
        chooseViewMode(
            currentNavStep == null ? null : currentNavStep.startPoint,
            anchor, viewWidth, viewHeight, defaultZoom);
    // The mode is stored before zooming, so later frameRouteSection calls and the next mode choice
    // see it.
    viewMode = mode;

    // Use the given zoom, or derive one from the route ahead.
    float desiredZoom =
        zoom != null ? zoom : framer.computeZoom(mode, currentLocation.toGeoPoint(), segment,
            padding, viewWidth, viewHeight, defaultZoom);

    // This is the tilt configured for the chosen mode.
    float maxZoom = resolveZoom(mode);

    com.google.android.libraries.navigation.internal.camera.CameraUpdateBuilder s = CameraUpdate.builder();
    s.template = sharedTemplate;
    s.trackingMode = anchorMode;
    s.anchor = anchor;
    s.zoom = desiredZoom;
    s.tilt = maxZoom;
    // This holds only for fixes without a bearing, on a segment whose route is for driving or
    // two-wheelers.
    final boolean isDrivingRoute =
        !currentLocation.hasBearing() && segment != null
            && (segment.route.travelMode == TravelMode.DRIVE
            || segment.route.travelMode == TravelMode.TWO_WHEELER);
    // With the shallow chevron, the camera faces a point 500 units of distance ahead instead of
    // following the device heading. For example, 1200 travelled on a route of length 1500 gives
    // min(1700, 1500), which is the route end.
    if (usesShallowZoomChevron() && isDrivingRoute) {
      telemetry.logger().log(
          Impression.of(VisualElementTags.TAG_NAV_CAMERA_CHEVRON_VISIBLE_IMPRESSION));

      com.google.android.libraries.navigation.internal.route2.RouteSegment2 route =
          Preconditions.checkNotNull(segment).route;
      final double lookaheadMeters = 500.0;
      GeoPoint target =
          route.pointAtDistance(
              Math.min(
                  segment.distanceTraveled() + lookaheadMeters, route.length));

      // If the route has no point at that distance, the update keeps anchorMode and sets no
      // bearing.
      if (target != null) {
        float bearing = GeoMath.bearing(currentLocation.toGeoPoint(), target);
        s.trackingMode = com.google.android.libraries.navigation.internal.camera.TrackingMode.LOCATION_ONLY;
        s.bearing = bearing;
      }
    } else if (!usesShallowZoomChevron() && isDrivingRoute) {
      // Without the shallow chevron, the same impression tag is still logged, marked as a
      // repressed counterfactual.
      EventLogger logger = telemetry.logger();
      Impression.Builder impression = Impression.builder();
      impression.tag = VisualElementTags.TAG_NAV_CAMERA_CHEVRON_VISIBLE_IMPRESSION;
      logger.log(
          impression
              .setVisibility(
                  VisibilityLog.Visibility.State
                      .VISIBILITY_REPRESSED_COUNTERFACTUAL)
              .build());
    }

    // The framing distance is recorded on this path too, so resolveMode has a fallback on the next
    // call.
    if (segment != null) {
      cachedMode = segment.framingDistance;
    }
    return s.build();
  }

  private boolean hasLiveTraffic() {
    return mapModel.liveTraffic() != null && mapModel.liveTraffic().enabled;
  }

  /**
   * The anchor sits at the horizontal center of the padding and a fixed number of pixels above its
   * bottom edge. For example, with a factor of 57, defaultZoom 2.0, visualPadding 0 and
   * padding.bottom 1800, minPadding is 114 and y is 1686. The parameter named tilt is the
   * vertical-offset value.
   */
  private static com.google.android.libraries.navigation.internal.camera.ScreenAnchor computeAnchor(
      Rect padding, int viewWidth, int viewHeight, float defaultZoom, int visualPadding,
      ValueFuture<Float> tilt) {
    // Ensure that we have visual padding of at least 'visualPadding' pixels between the
    // indicator and the padding.
    float adjustWithTilt = 57.0f;
    if (tilt.isPresent()) {
      adjustWithTilt = tilt.get();
    }
    // The cast truncates, so 57 times 1.5 gives 85 pixels, not 85.5.
    int minPadding = (int) (adjustWithTilt * defaultZoom) + visualPadding;
    int requestedYAnchor = padding.bottom - minPadding;
    int y = requestedYAnchor;
    return com.google.android.libraries.navigation.internal.camera.ScreenAnchor.fromPixels(
        padding.exactCenterX(), y, viewWidth, viewHeight);
  }

  @Override
  public final CameraState inspectStep(NavStep destination, Rect padding,
      int viewWidth, int viewHeight) {
    // Centers the step's start point in the padding and faces the step's bearing, using the zoom
    // and tilt configured for INSPECT_STEP.
    GeoPoint geoPoint = destination.startPoint;
    com.google.android.libraries.navigation.internal.camera.ScreenAnchor anchor =
        com.google.android.libraries.navigation.internal.camera.ScreenAnchor.fromPixels(
            padding.exactCenterX(), padding.exactCenterY(),
            viewWidth, viewHeight);
    // Converts the point's y and x world coordinates into latitude and longitude for the target.
    CameraStateBuilder builder =
        CameraState.builder()
            .setTargetLatLng(
                new LatLng(GeoPoint.toLatitude(geoPoint.y),
                    GeoPoint.toLongitude(geoPoint.x)));
    builder.bearing = destination.bearing;
    builder.zoom = framer.zoomFor(CameraModeProto.Mode.INSPECT_STEP);
    builder.tilt = resolveZoom(CameraModeProto.Mode.INSPECT_STEP);
    builder.anchor = anchor;
    return builder.build();
  }

  @Override
  public final CameraState overviewRoute(FragmentView currentLocation,
      Polyline[] segments, Rect padding, int viewWidth, int viewHeight,
      float defaultZoom, boolean activateSpeedAdaptation) {
    // With no legs there is nothing to average an end point from, so this returns null.
    if (segments.length == 0) {
      return null;
    }

    // The start is the current location, or the average of the legs' first points when there is no
    // location. The end is always the average of their last points. A NaN bearing keeps the
    // start-to-end bearing that buildCamera sets.
    MapObject performanceTracker =
        framer.frameRoute(
            currentLocation == null ? null : currentLocation.toGeoPoint(), null, segments,
            padding, CameraModeProto.Mode.INSPECT_ROUTE, viewWidth, viewHeight, 0,
            (int) (65.0f * defaultZoom), Float.NaN, defaultZoom);
    if (performanceTracker != null) {
      return performanceTracker.camera();
    }
    return null;
  }

  @Override
  public final CameraState frameRouteSection(RouteSegment2 segment, float dist, float duration,
      Rect padding, int viewWidth, int viewHeight, float defaultZoom) {
    // The section runs from dist to dist + duration along the route. When it overshoots the end of
    // the route, the polyline's last point becomes the end.
    GeoPoint begin = segment.pointAtDistance(dist);
    GeoPoint end = segment.pointAtDistance(dist + duration);
    if (begin == null) {
      return null;
    }
    if (end == null) {
      end = segment.polyline.lastPoint();
    }

    // Each index is the first vertex after the matching distance. A leg is only built when at
    // least one vertex lies between the two distances.
    int startIndex = segment.vertexIndexAtDistance(dist) + 1;
    int endIndex = segment.vertexIndexAtDistance(dist + duration) + 1;

    // For a short section near the end of the route, face along the last piece of geometry.
    float bearing = Float.NaN;
    // coordinates.length / 2 is used as the vertex count. For a section spanning at most one
    // vertex near the route end, the camera faces along the last piece. For example, with 10
    // vertices, startIndex 7 and endIndex 8, the bearing is headingAt(8).
    if ((endIndex - startIndex) <= 1 && endIndex >= segment.polyline.coordinates.length / 2 - 2) {
      if (segment.polyline.coordinates.length / 2 > 1) {
        bearing =
            segment.polyline.headingAt(
                segment.polyline.coordinates.length / 2 - 2);
      }
    }

    Polyline[] legs = null;
    if (endIndex > startIndex) {
      legs =
          new Polyline[]
              {new Polyline(segment.polyline, startIndex, endIndex)};
    }

    // Uses the mode from the last updateCamera, with surrounding padding of 128 and a path buffer
    // of 65, both scaled by defaultZoom.
    MapObject performanceTracker =
        framer.frameRoute(
            begin, end, legs, padding, viewMode,
            viewWidth, viewHeight, (int) (128.0f * defaultZoom),
            (int) (65.0f * defaultZoom), bearing, defaultZoom);
    if (performanceTracker != null) {
      return performanceTracker.camera();
    }
    return null;
  }

  @Override
  public final CameraState frameStepPath(
      ImmutableLists<GeoPoint> tilt, int index,
      Polyline points, Rect padding, int viewWidth, int viewHeight, float defaultZoom) {
    // Both path framings hand off to PathFraming with the zoom configured for INSPECT_ROUTE.
    float targetZoom = framer.zoomFor(CameraModeProto.Mode.INSPECT_ROUTE);
    return PathFraming.frameAroundSegment(tilt, index, points, padding, viewWidth, viewHeight,
        defaultZoom, targetZoom, stateProvider.displayMode(), 0.0f);
  }

  @Override
  public final CameraState framePath(ImmutableLists<GeoPoint> path, int index, Rect padding,
      int viewWidth, int viewHeight, float defaultZoom) {
    // An index of zero or below yields no framing.
    if (index <= 0) {
      return null;
    }

    float targetZoom = framer.zoomFor(CameraModeProto.Mode.INSPECT_ROUTE);
    return PathFraming.framePath(path, index, padding, viewWidth, viewHeight, defaultZoom,
        targetZoom, stateProvider.displayMode(), 0.0f);
  }

  /**
   * Returns the {@link CameraModeProto.Mode} to use for the given parameters.
   */
  private CameraModeProto.Mode chooseViewMode(GeoPoint location,
      com.google.android.libraries.navigation.internal.camera.ScreenAnchor a,
      int viewWidth, int viewHeight, float defaultZoom) {
    // Approach is tested first and ignores speed. When speed is unknown or above 100, the previous
    // mode is kept, except that APPROACH drops back to NORMAL. For example, speed -1 after
    // APPROACH, when no longer approaching, gives NORMAL.
    if (isApproaching(location, a, viewWidth, viewHeight, defaultZoom)) {
      return CameraModeProto.Mode.APPROACH;
    }

    if (speed < 0 || speed > 100) {
      if (viewMode == CameraModeProto.Mode.APPROACH) {
        return CameraModeProto.Mode.NORMAL;
      }
      return viewMode;
    }

    if (isFarView(location, a, viewWidth, viewHeight, defaultZoom)) {
      return CameraModeProto.Mode.FAR_VIEW_MODE;
    }
    return CameraModeProto.Mode.NORMAL;
  }

  /**
   * Whether the user is approaching {@code location} or not.
   */
  private boolean isApproaching(GeoPoint location,
      com.google.android.libraries.navigation.internal.camera.ScreenAnchor a, int viewWidth,
      int viewHeight, float defaultZoom) {
    // When current location is not available we cannot be approaching the destination.
    if (currentLocation == null) {
      // Without a stored fix there is nothing to measure distance from.
      return false;
    }
    // The point has to be close enough and within the view.
    if (location == null || currentLocation.distanceTo(location) > approachDistance) {
      return false;
    }
    return isInView(
        CameraModeProto.Mode.APPROACH, location, a, viewWidth, viewHeight, defaultZoom);
  }

  /**
   * Whether the user is in far view mode or not.
   */
  private boolean isFarView(GeoPoint location,
      com.google.android.libraries.navigation.internal.camera.ScreenAnchor a, int viewWidth,
      int viewHeight, float defaultZoom) {
    // Far view needs a minimum speed; staying in it needs less than entering it.
    float startSpeed =
        viewMode == CameraModeProto.Mode.FAR_VIEW_MODE ? 15.0f : 20.0f;
    // The lower bound applies only while already in far view. So at speed 17 far view is kept but
    // not entered.
    if (speed < startSpeed) {
      return false;
    }
    // Without a location, the speed alone decides.
    if (currentLocation == null) {
      // Once the speed test passes and there is no fix, far view is chosen.
      return true;
    }
    // If the destination is further away than farDistance then always use far view.
    return location == null
        || currentLocation.distanceTo(location) > farDistance
        || !isInView(
        CameraModeProto.Mode.NORMAL, location, a, viewWidth, viewHeight, defaultZoom);
  }

  /**
   * Whether {@code location} lies within the central area of the view used for {@code mode}.
   */
  private boolean isInView(CameraModeProto.Mode mode, GeoPoint location,
      com.google.android.libraries.navigation.internal.camera.ScreenAnchor anchor, int viewWidth,
      int viewHeight, float defaultZoom) {
    // Switching to a different mode requires the point to lie further inside the view.
    float transitionThreshold = 0.19999999f;
    // There is no margin when the point is tested against the current mode, and a margin of about
    // 0.2 otherwise. For a width of 1080, a mode switch needs x between about 216 and 864.
    float threshold =
        viewMode == mode ? 0.0f : transitionThreshold;

    // Both callers return early when currentLocation is null, so this check holds on every path
    // that reaches it.
    FragmentView location1 = Preconditions.checkNotNull(currentLocation);
    LatLng s = location1.toLatLng();
    float zoom = framer.zoomFor(mode);
    float maxZoom = resolveZoom(mode);
    // Builds a camera at the current fix with the mode's zoom and tilt, the fix's bearing and the
    // given anchor. The point is projected through this camera only to test whether it is visible.
    CameraState useCameraState =
        new CameraState(s, zoom, maxZoom, location1.getBearing(), anchor);
    MapObject view =
        new MapObject(useCameraState, viewWidth, viewHeight, defaultZoom);

    // The point has to lie within a fixed threshold of the sides and the top of the view.
    int[] b =
        ProjectionUtils.toScreen(
            view, location);

    // Despite their names, left and top hold the view width and height. The point must be strictly
    // inside the side margins, above the bottom edge and below the top margin; a null projection
    // counts as outside.
    final int left = view.width();
    final int top = view.height();

    // Is the location within the threshold area?
    return b != null && b[0] > left * threshold && b[0] < left * (1.0f - threshold)
        && b[1] < top && b[1] > top * threshold;
  }

  /**
   * Returns a {@link CameraState} that frames the current location and {@code destination}.
   **/
  @Override
  public final CameraState frameDestination(GeoPoint destination,
      FragmentView currentLocation, Rect padding, int viewWidth, int viewHeight,
      float defaultZoom) {
    // The fix is stored first, because chooseViewMode reads it. Unlike updateCamera, the chosen
    // mode is not saved into viewMode here.
    updateLocation(currentLocation);

    CameraModeProto.Mode mode =
        chooseViewMode(
            destination, computeAnchor(
                padding, viewWidth, viewHeight, defaultZoom,
                scaledPadding(currentLocation.hasBearing(), viewHeight), verticalOffset),
            viewWidth, viewHeight, defaultZoom);
    // With no legs, frameRoute returns null only when an end point is null. checkNotNull turns
    // that case into an exception. The explicit bearing makes the framing face the destination.
    MapObject mapObject =
        Preconditions.checkNotNull(
            framer.frameRoute(
                currentLocation.toGeoPoint(), destination, null, padding, mode,
                viewWidth, viewHeight, 0, (int) (65.0f * defaultZoom),
                GeoMath.bearing(currentLocation.toGeoPoint(), destination), defaultZoom));
    return mapObject.camera();
  }

  /**
   * Speed is replaced only when the fix carries one, so a fix without speed keeps the previous
   * value.
   */
  private void updateLocation(FragmentView currentLocation) {
    this.currentLocation = currentLocation;
    if (currentLocation.hasSpeed()) {
      speed = currentLocation.getSpeed();
    }
  }
}
