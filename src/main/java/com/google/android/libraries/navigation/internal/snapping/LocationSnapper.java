/*
 * Keeps an animated indicator state between location fixes: each fix retargets spring animations
 * for position, heading and progress along the matched route segment, and frame ticks sample those
 * springs to fill the state that renderers copy out. Off a route, x and y anchors and a heading
 * spring move independently; on a route, a single track spring moves along the segment and the
 * route supplies position and bearing. Accuracy events drive a separate overlay spring. After each
 * fix, updateSnapState decides whether there is enough motion to animate; if not, the springs are
 * frozen and advanceTo stops computing.
 */
package com.google.android.libraries.navigation.internal.snapping;

import android.location.Location;

import com.google.android.apps.gmm.map.api.model.Angles;
import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.SpringValue;
import com.google.android.libraries.navigation.internal.accuracy.AccuracyEvent;
import com.google.android.libraries.navigation.internal.camera.CameraState;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.indicator.IndicatorState;
import com.google.android.libraries.navigation.internal.location.LocationEvent2;
import com.google.android.libraries.navigation.internal.map.MapObject;
import com.google.android.libraries.navigation.internal.proto.IndicatorProto;
import com.google.android.libraries.navigation.internal.rendering.IndicatorAlpha;
import com.google.android.libraries.navigation.internal.route3.FragmentView;
import com.google.android.libraries.navigation.internal.route3.RouteMatch;
import com.google.android.libraries.navigation.internal.route3.RoutePath;
import com.google.android.libraries.navigation.internal.util.AccuracyScale;
import com.google.android.libraries.navigation.internal.util.BusinessAgent;

/**
 * Smooths the displayed location indicator between raw location updates using spring
 * animations.
 */
public final class LocationSnapper implements SnapListener {

  private final IndicatorState currentState = new IndicatorState(); // Current reported state
  private final IndicatorState targetState = new IndicatorState(); // Used to check readiness to snap
  private SpringValue smoothedPoint; // Animates the accuracy overlay
  private SpringValue anchorX; // Animates the x coordinate of the indicator
  private SpringValue anchorY; // Animates the y coordinate of the indicator
  private SpringValue headingPoint; // Smoothly updated heading
  /**
   * Position along lastSegment in the terms of the route's probabilityNear and locateAt; it is
   * only sampled while lastSegment is non-null.
   */
  private final SpringValue trackPoint = new SpringValue(0.0); // Progress along current segment
  private RoutePath lastSegment;
  private final MotionModel motionModel;
  /**
   * lastUpdateTime and lastOverlayTime hold clock.now() values; the seconds elapsed since them are
   * the times at which the springs are sampled.
   */
  private long lastUpdateTime; // When was the location last received
  private long lastOverlayTime;
  private FragmentView lastFix; // The last reported location
  private long lastHeadingChangeTime;
  /**
   * Filled from camera zoom and tilt by onCameraOffset and used only for the indicator alpha.
   */
  private float offsetX;
  private float offsetY;

  private final BusinessAgent clock;
  private GeoPoint screenOrigin;
  private final boolean snappingEnabled;
  private boolean started;
  private boolean followEnabled;
  private boolean snapReady;
  private Location location;

  public LocationSnapper(
      BusinessAgent clock, boolean usesMinimap, IndicatorProto.SnappingMode snappingMode) {
    this.clock = Preconditions.checkNotNull(clock);
    // A minimap origin is tracked only when the minimap is in use; null turns the minimap fields
    // off in fillRenderState.
    screenOrigin = usesMinimap ? new GeoPoint() : null;
    // Both the arrow-chevron and no-hysteresis modes turn snapping off, which makes the indicator
    // always count as snapped.
    snappingEnabled =
        snappingMode != IndicatorProto.SnappingMode.ARROW_CHEVRON
            && snappingMode != IndicatorProto.SnappingMode.NO_SNAPPING_HYSTERISIS;
    motionModel = new MotionModel();
    // Half of Long.MIN_VALUE lets now minus this exceed 3000 on the first fix without the
    // subtraction overflowing for ordinary clock readings.
    lastHeadingChangeTime = Long.MIN_VALUE / 2; // avoid rollover
  }

  @Override
  public synchronized boolean advanceTo(long deltaTimeMs) {
    return tryAdvance(deltaTimeMs);
  }

  @Override
  public synchronized boolean onLocationUpdate(FragmentView fix) {
    lastFix = fix;
    long currentTimeMs = clock.now();
    // On the very first fix lastUpdateTime is 0, so dt is the whole clock reading in seconds.
    double dt = (currentTimeMs - lastUpdateTime) / 1000.0;
    lastUpdateTime = currentTimeMs;
    updateAnchors(dt, fix);
    if (fix.isAccuracyHidden()) {
      currentState.accuracy = 0;
    } else {
      // Accuracy is truncated to whole units; hidden accuracy reports 0.
      currentState.accuracy = (int) fix.getAccuracy();
    }

    RoutePath segment = fix.getRoute();
    if (segment != null) {
      // The value probabilityNear returns for the snapped point, or for the raw point when there
      // is none, serves as the track position.
      double probabilityNear = segment.probabilityNear(getFixPoint(fix));
      double velocity = fix.getSpeed();
      // Example: speed 0.5 with speed accuracy 2 gives a threshold of min(1, 2) = 1, so no
      // projection; speed 10 projects the target 10 further, one second of travel.
      float speedAccuracyMeters = fix.hasSpeedAccuracy()
          ? Math.min(1.0f, fix.getSpeedAccuracyMetersPerSecond())
          : 1.0f;
      // Speeds within the speed accuracy do not project the position forward
      double projection = Math.abs(velocity) < speedAccuracyMeters ? 0 : 1 * velocity;
      // A jump or a first segment restarts the spring at the fix; a new segment carries the
      // current point across; the same segment only retargets.
      if (fix.isDiscontinuous() || lastSegment == null) {
        trackPoint.restart(probabilityNear, velocity, probabilityNear + projection, velocity);
      } else if (segment != lastSegment) {
        updateOnSegment(dt, segment, probabilityNear, velocity);
      } else {
        trackPoint.updateTarget(dt, probabilityNear + projection, velocity); // Update location
      }
    }

    // A fix with no route clears lastSegment, so rendering switches to the anchor springs.
    lastSegment = segment;
    // Compute initial state
    if (!started) {
      // The first fix after construction or reset fills currentState at time 0, which
      // updateSnapState needs as its reference.
      computeRenderPoints(0, 0, currentState);
    }

    // Fix up start/restart
    started = true;
    updateSnapState();
    // Frozen springs keep their current positions with zero velocity, so nothing moves while there
    // is nothing to animate.
    if (!snapReady) {
      // Stop any residual motion of the animated values
      resetPoint(anchorX);
      resetPoint(anchorY);
      resetPoint(headingPoint);
      resetPoint(trackPoint);
    }
    return snapReady;
  }

  @Override
  public synchronized void onLocationChanged(LocationEvent2 location) {
    this.location = location.getLocation();
    // Only the raw latitude and longitude feed the minimap origin; the processed location is kept
    // for its bearing.
    if (screenOrigin != null) {
      screenOrigin =
          GeoPoint.fromLatLng(
              location.rawLocation.getLatitude(), location.rawLocation.getLongitude());
    }
  }

  @Override
  public synchronized boolean onAccuracyChanged(AccuracyEvent event) {
    // Returns false only when the overlay is hidden and was already gone, meaning nothing changed.
    if (smoothedPoint == null) {
      if (!event.isVisible()) {
        return false;
      }
    }
    if (!event.isVisible()) {
      smoothedPoint = null;
      return true;
    }

    SpringValue pointToUse = smoothedPoint;
    if (pointToUse == null) {
      smoothedPoint = new SpringValue(event.getRadius());
      pointToUse = smoothedPoint;
    }
    long currentTimeMs = clock.now();
    double dt = (currentTimeMs - lastOverlayTime) / 1000.0;
    float width = event.getWidth();
    // The target is the radius minus half the width, with half the width as the third argument; dt
    // is the seconds since the previous overlay update.
    pointToUse.retarget(dt, event.getRadius() - 1.0 * (width / 2), width / 2);
    lastOverlayTime = currentTimeMs;
    return true;
  }

  @Override
  public void onStart() {}

  @Override
  public boolean onMapScale(float scale) {
    motionModel.updateScale(scale);
    return followEnabled;
  }

  @Override
  public void setFollowEnabled(boolean followMode) {
    followEnabled = followMode;
  }

  @Override
  public synchronized void fillRenderState(IndicatorState renderState) {
    // With snapping off the indicator is always drawn as snapped.
    boolean isSnapped = !snappingEnabled || currentState.snapped;
    renderState.set(currentState.position, currentState.bearing, currentState.accuracy, isSnapped);
    renderState.speed = currentState.speed;
    renderState.nextBearing = currentState.nextBearing;
    if (followEnabled) {
      // In follow mode the motion model's bearing replaces the spring bearing.
      renderState.bearing = motionModel.bearing;
    }

    if (screenOrigin != null) {
      renderState.minimapOrigin = screenOrigin;
      renderState.minimapBearing =
          location != null && location.hasBearing() ? location.getBearing() : 0;
    }

    // Show some translucency when not snapped
    renderState.alpha = (isSnapped ? 1.0f : 0.8f) * IndicatorAlpha.compute(offsetX, offsetY);

    // Include the segments of the current route match
    RouteMatch routeMatch = lastFix != null ? lastFix.getRouteMatch() : null;
    if (routeMatch != null) {
      renderState.routeSegments = routeMatch.segments;
    }

    if (!isSnapped) {
      // Pulse the indicator while it is not snapped
      long timeMs = clock.now();
      // Example: at 625 ms into the 2500 ms cycle t is pi/2 and the scale peaks at 1.075; because
      // of the absolute sine it dips to 0.925 at 0 and 1250 ms, giving two pulses per cycle.
      double tMs = timeMs % 2500;
      double t = 2 * Math.PI * tMs / 2500;
      renderState.pulseScale = (float) (0.925 + 0.15 * Math.abs(Math.sin(t)));
    } else {
      renderState.pulseScale = 1f;
    }
  }

  @Override
  public void onTilt(float tiltTowardsZenith) {}

  @Override
  public void onPause() {}

  @Override
  public void onResume() {}

  @Override
  public synchronized void reset() {
    // Get points to defaults
    started = false;
    // Anchors and heading are recreated from the next fix; trackPoint, the overlay spring and
    // snapReady keep their values.
    anchorX = null;
    anchorY = null;
    headingPoint = null;
    lastSegment = null;
    lastHeadingChangeTime = Long.MIN_VALUE / 2;
  }

  @Override
  public void onDestroy() {}

  @Override
  public void onCameraOffset(MapObject mapObject) {
    CameraState cameraState = mapObject.getCameraState();
    offsetX = cameraState.zoom;
    offsetY = cameraState.tilt;
  }

  @Override
  public void onVisibilityChanged(boolean visible) {}

  @Override
  public void close() {
    SnapperRegistry.unregister(this);
  }

  private synchronized boolean tryAdvance(long deltaTimeMs) {
    // Skips work before the first fix and while the last fix found nothing to animate.
    if (!started || !snapReady) {
      // Avoid state computation in cases where we don't need to
      return false;
    }

    // Update physics if we are following the user
    if (followEnabled) {
      motionModel.advanceTo(deltaTimeMs);
    }
    // deltaTimeMs is compared with clock.now() stamps, so these are the seconds since the last fix
    // and since the last overlay change.
    computeRenderPoints(
        (deltaTimeMs - lastUpdateTime) / 1000.0,
        (deltaTimeMs - lastOverlayTime) / 1000.0,
        currentState);
    return true;
  }

  private synchronized void updateSnapState() {
    // While following with an unsettled motion model the snapper always animates.
    if (!followEnabled || motionModel.isSettled()) {
      // Compare the state one second ahead with the current one
      computeRenderPoints(1, 1, targetState);
      float distance =
          Preconditions.checkNotNull(targetState.position)
              .distanceTo(Preconditions.checkNotNull(currentState.position));
      float diff = Angles.difference(targetState.bearing, currentState.bearing);
      boolean isSnapped = !snappingEnabled || currentState.snapped;
      // snapReady is false only when the indicator counts as snapped, keeps the same snapped flag
      // a second later, turns no more than 5 degrees when snapped and moves no more than 60 units;
      // example: snapped, 3 degrees and 10 units apart gives false, so the springs freeze.
      snapReady =
          !(isSnapped
              && targetState.snapped == currentState.snapped
              && (!currentState.snapped || !(diff > 5))
              && !(distance > 60));
    } else {
      snapReady = true;
    }
  }

  private static void resetPoint(SpringValue pointToApply) {
    // Sets the point's velocity to 0 and its target to its current position.
    if (pointToApply != null) {
      pointToApply.restart(pointToApply.positionAt(0), 0, pointToApply.positionAt(0), 0);
    }
  }

  private synchronized void computeRenderPoints(
      double smoothingRate, double overlaySmoothingRate, IndicatorState renderState) {

    float renderStateLat;
    float renderStateBear;
    // Snapped means a heading spring exists, or snapping is off.
    renderState.snapped = !snappingEnabled || headingPoint != null;
    if (lastSegment == null) {
      // Not on a segment. Compute position and bearing values independently
      SpringValue anchorXObj = Preconditions.checkNotNull(anchorX);
      SpringValue anchorYObj = Preconditions.checkNotNull(anchorY);
      // Truncate to integer coordinates
      renderState.position =
          new GeoPoint(
              (int) anchorXObj.positionAt(smoothingRate), (int) anchorYObj.positionAt(smoothingRate));
      double dx = anchorXObj.velocityAt(smoothingRate);
      double dy = anchorYObj.velocityAt(smoothingRate);
      renderState.speed = (float) Math.hypot(dx, dy);
      if (headingPoint != null) {
        renderStateBear = (float) headingPoint.positionAt(smoothingRate);
        // nextBearing samples the same spring 0.1 s later, giving the bearing about to be reached.
        renderStateLat = (float) (headingPoint.positionAt(smoothingRate + 0.1));
      } else {
        renderStateBear = 0f;
        renderStateLat = 0f;
      }
    } else {
      // On a segment, locate from trackPoint position
      GeoPoint tempPoint = new GeoPoint();
      // locateAt fills the point and returns the bearing at that track position.
      renderStateBear =
          (float) lastSegment.locateAt(trackPoint.positionAt(smoothingRate), tempPoint);
      renderState.position = tempPoint;
      renderState.speed = (float) trackPoint.velocityAt(smoothingRate);
      renderStateLat =
          (float)
              lastSegment.locateAt(trackPoint.positionAt(smoothingRate + 0.1), new GeoPoint());
    }

    // While the accuracy overlay animates, its values take over
    if (smoothedPoint != null) {
      // An overlay idle for over 2 seconds is dropped; otherwise it is sampled no later than 0.5
      // s, its scaled values replace bearing and nextBearing, and the state counts as snapped.
      if (overlaySmoothingRate > 2) {
        smoothedPoint = null;
      } else {
        double s = Math.min(overlaySmoothingRate, 0.5);
        renderStateBear = AccuracyScale.scale((float) smoothedPoint.positionAt(s));
        renderStateLat = AccuracyScale.scale((float) smoothedPoint.positionAt(s + 0.1));
        renderState.snapped = true;
      }
    }

    renderState.bearing = renderStateBear;
    renderState.nextBearing = renderStateLat;
  }

  private static GeoPoint getFixPoint(FragmentView fix) {
    GeoPoint fixPoint = fix.getSnappedPoint();
    if (fixPoint != null) {
      return fixPoint;
    }
    return fix.getPoint();
  }

  private synchronized void updateOnSegment(
      double hysteresis, RoutePath segment, double trackPositionMeters, double velocityMps) {
    // Moves the track point from the old segment onto the new one to avoid jumping
    RoutePath segmentA = lastSegment;
    RoutePath segmentB = segment;
    // One second of travel at the new speed is added as lead, as in onLocationUpdate.
    double hysteresisMeters = 1d * velocityMps;

    double trackPointPositionMeters = trackPoint.positionAt(hysteresis);
    double trackPointVelocityMps = trackPoint.velocityAt(hysteresis);
    GeoPoint trackLatLng = new GeoPoint();
    // Locates point on the old track
    segmentA.locateAt(trackPointPositionMeters, trackLatLng);
    // Find the same location on the new segment
    double movedTrackPosition = segmentB.probabilityNear(trackLatLng);
    // Continues from the mapped position at the old spring velocity while aiming for the new fix
    // plus the lead.
    trackPoint.restart(
        movedTrackPosition,
        trackPointVelocityMps,
        trackPositionMeters + hysteresisMeters,
        velocityMps);
  }

  private synchronized void updateAnchors(double dt, FragmentView fix) {
    long time = clock.now();
    // Heading springs are created or removed at most once every 3 seconds, and only with snapping
    // on.
    if (snappingEnabled && time - lastHeadingChangeTime > 3000) {
      SpringValue oldHeading = headingPoint;
      // A heading needs a bearing on the fix plus either an earlier fix or a reliable bearing; an
      // existing spring is kept, not replaced.
      if (!snappingEnabled || (fix.hasBearing() && (started || fix.hasReliableBearing()))) {
        if (headingPoint == null) {
          headingPoint = new SpringValue(fix.getBearing());
        }
      } else {
        headingPoint = null;
      }
      if (headingPoint != oldHeading) {
        // headingPoint is changed: new animator is started (not null) or old one is removed (null)
        lastHeadingChangeTime = time;
      }
    }

    GeoPoint fixPoint = fix.getPoint();
    // On the first fix the anchors start at the fix point without projection, and with snapping
    // off a heading spring is always created.
    if (anchorX == null) {
      anchorX = new SpringValue(fixPoint.x);
      anchorY = new SpringValue(fixPoint.y);
      if (!snappingEnabled) {
        headingPoint = new SpringValue(fix.getBearing());
      }
    } else {
      // Bearing from the animator if there was one, otherwise zero.
      double currentHeading = (headingPoint != null) ? headingPoint.positionAt(dt) : 0;

      // Without a fix bearing the current heading is kept, and without both speed and bearing no
      // lead is projected.
      double yaw = fix.hasBearing() ? fix.getBearing() : currentHeading;
      double vel =
          (fix.hasSpeed() && fix.hasBearing()) ? fix.getSpeed() : 0;
      // Project velocity out along the bearing
      GeoPoint vector =
          GeoPoint.fromBearing((float) yaw, (float) (vel * fixPoint.getUnitsPerMeter()));
      // Advance the anchors to the projected position
      Preconditions.checkNotNull(anchorX).updateTarget(dt, fixPoint.x + 1.0 * vector.x, 0);
      Preconditions.checkNotNull(anchorY).updateTarget(dt, fixPoint.y + 1.0 * vector.y, 0);

      // Example: current 350 and target 10 give 350 - 360 = -10, so the spring turns 20 degrees
      // instead of 340.
      if (headingPoint != null) {
        // Bring the current heading within 180 degrees of the target heading
        while (currentHeading < yaw - 180) {
          currentHeading += 360;
        }
        while (currentHeading > yaw + 180) {
          currentHeading -= 360;
        }
        headingPoint.restart(currentHeading, headingPoint.velocityAt(dt), yaw, 0);
      }
    }
  }
}
