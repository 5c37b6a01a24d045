package com.google.android.libraries.navigation.internal.callout;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.LatLng;
import com.google.android.apps.gmm.map.api.model.Polyline;
import com.google.android.apps.gmm.map.api.model.PolylineLocation;
import com.google.android.apps.gmm.map.api.model.ScreenVector;
import com.google.android.libraries.navigation.internal.geometry.ScreenRect;
import com.google.android.libraries.navigation.internal.maneuver.ManeuverType;
import com.google.android.libraries.navigation.internal.placement.CalloutPositioner;
import com.google.android.libraries.navigation.internal.placement.CalloutScorer;
import com.google.android.libraries.navigation.internal.placement.PlacementRequest;
import com.google.android.libraries.navigation.internal.projection.ScreenProjector;
import com.google.android.libraries.navigation.internal.render.Viewer;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.route2.Waypoint2;
import com.google.android.libraries.navigation.internal.styleproto.CalloutLayoutProto.Anchor;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ee;
import com.google.android.libraries.navigation.internal.yx.eg;

import java.util.Iterator;
import java.util.List;

/**
 * A collection of callout scorers that can be used to score {@link
 * CalloutRenderer} positions.
 */
public class CalloutScorers {

  /** The logger. */
  public static final com.google.android.libraries.navigation.internal.za.d logger =
      com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/ex/w");

  /**
   * Scorer that compares the step with the route position nearest to the camera target.
   */
  public static final class EndpointScorer implements CalloutScorer {
    private final RouteSegment2 route;
    private final NavStep step;

    public EndpointScorer(RouteSegment2 route, NavStep step) {
      this.route = route;
      this.step = step;
    }

    /**
     * Returns 1 when the step index is at or before the segment nearest the camera target, and 0
     * when it lies beyond it. Returns the neutral .5 when there is no target or no route point
     * within the search radius.
     */
    @Override
    public float score(Viewer viewer, PlacementRequest position,
        GeoPoint anchor, Anchor corner) {
      GeoPoint target = position.camera.target;
      if (target == null) {
        return .5f;
      }
      // The search radius is 50 times the target's scale factor.
      PolylineLocation nearest = route.findNearestPoint(target, target.scaleFactor() * 50.0);
      if (nearest == null) {
        return .5f;
      }
      if (step.index <= nearest.segmentIndex) {
        return 1f;
      }
      return 0f;
    }
  }

  /**
   * Scorer that discourages intersections with other steps.
   */
  public static final class SiblingOverlapScorer implements CalloutScorer {
    private final dw<NavStep> others;
    private final NavStep step;
    /**
     * These scratch fields are reused on every call, so one instance must not score on two threads
     * at once.
     */
    private final ScreenVector point = new ScreenVector();
    private final float[] coords = new float[8];
    private final CalloutPositioner renderer;
    private final ScreenRect bounds = new ScreenRect(0, 0, 0, 0);

    /**
     * Create a callout scorer for callout positions.
     *
     * <p>Returns a number from 0 to 1, the fraction of the other steps whose points lie
     * inside the callout.
     */
    public SiblingOverlapScorer(dw<NavStep> others, NavStep step) {
      this(new CalloutPositioner(), others, step);
    }

    private SiblingOverlapScorer(
        CalloutPositioner renderer, dw<NavStep> others, NavStep step) {
      this.renderer = renderer;
      this.others = others;
      this.step = step;
    }

    @Override
    public float score(Viewer viewer, PlacementRequest position,
        GeoPoint anchor, Anchor corner) {
      // If the callout bounds cannot be computed, the result is the neutral .5.
      boolean positioned = renderer.computeBounds(
          position.projection, viewer, anchor, corner, position.calloutSize, bounds);
      if (!positioned) {
        return .5f;
      }

      int  size = 0;
      Iterator<NavStep> it = others.iterator();
      while (it.hasNext()) {
        NavStep t = it.next();

        // Skip the maneuver we're rendering.
        if (t.equals(step)) {
          continue;
        }

        // Skip steps that can't be projected to the screen.
        GeoPoint location = t.location;
        if (!ScreenProjector.project(position.projection, location, point, coords)) {
          continue;
        }

        // Only include callouts with actual maneuvers and labels
        boolean ignore =
            (t.maneuver == ManeuverType.MANEUVER_UNKNOWN
                && t.instruction.toString().trim().length() == 0);
        // Steps with an unknown maneuver and a blank instruction are never counted as overlapped.
        if (ignore) {
          continue;
        }

        if (bounds.contains(point)) {
          size++;
        }
      }
      // The denominator is every entry, including this step and the skipped ones. For example, 10
      // steps with 2 points inside give .2. An empty list returns 0 instead of dividing 0 by 0.
      if (others.isEmpty()) {
        return 0;
      }
      return (float) size / (float) others.size();
    }
  }

  /**
   * Scorer that discourages intersections with other labels.
   */
  public static final class LabelOverlapScorer implements CalloutScorer {
    private final Rect viewport;
    private final List<Waypoint2> labels;
    /**
     * These scratch fields are reused on every call, so one instance must not score on two threads
     * at once.
     */
    private final ScreenRect labelBounds = new ScreenRect(0, 0, 0, 0);
    private final ScreenRect bounds = new ScreenRect(0, 0, 0, 0);
    private final ScreenVector point = new ScreenVector();
    private final float[] coords = new float[8];
    private final CalloutPositioner renderer;

    /**
     * Create label overlap scorer.
     *
     * <p>Returns the fraction of labels that overlap the callout.
     */
    public LabelOverlapScorer(Rect viewport, List<Waypoint2> labels) {
      this(new CalloutPositioner(), viewport, labels);
    }

    private LabelOverlapScorer(
        CalloutPositioner renderer, Rect viewport, List<Waypoint2> labels) {
      this.renderer = renderer;
      this.viewport = viewport;
      this.labels = labels;
    }

    @Override
    public float score(Viewer viewer, PlacementRequest position,
         GeoPoint anchor, Anchor corner) {
      boolean positioned = renderer.computeBounds(
          position.projection, viewer, anchor, corner, position.calloutSize, bounds);
      if (!positioned) {
        return .5f;
      }

      Iterator<Waypoint2> it = labels.iterator();
      int size = 0;
      while (it.hasNext()) {
        Waypoint2 wp = it.next();
        LatLng position1 = wp.position;

        // Skip record if there is no position, or if it can't be projected to the screen
        if (position1 == null
            || !ScreenProjector.project(position.projection, GeoPoint.fromLatLng(position1), point, coords)) {
          continue;
        }
        // The label box sits centered above the projected point
        labelBounds.set(
                point.x - (float) viewport.width() / 2f,
                point.y - (float) viewport.height(),
                point.x + (float) viewport.width() / 2f,
                point.y);
        if (bounds.intersects(labelBounds)) {
          size++;
        }
      }
      // The denominator counts labels skipped for having no position or failing projection. An
      // empty list returns 0 instead of dividing 0 by 0.
      if (labels.isEmpty()) {
        return 0;
      }
      return (float) size / (float) labels.size();
    }
  }

  /**
   * Scorer that prefers anchor corners pointing along the bisector of the route's angle at
   * the step.
   */
  public static class AnchorScorer implements CalloutScorer {
    private final NavStep step;
    private final Polyline path;
    private final ScreenVector centerPoint = new ScreenVector();
    private final ScreenVector pointA = new ScreenVector();
    private final ScreenVector pointB = new ScreenVector();
    private final ScreenVector pointC = new ScreenVector();
    private final float[] corners = new float[8];
    /**
     * Screen y grows downward, so BOTTOM is (0, 1). Diagonals are normalized, (1, 1) to about
     * (0.707, 0.707), so every offset has length 1 and dot products stay within [-1, 1].
     */
    private static final ee<Anchor, ScreenVector> ANCHOR_OFFSETS =
        new eg<Anchor, ScreenVector>()
            .a(Anchor.BOTTOM, new ScreenVector(0, 1))
            .a(Anchor.BOTTOM_LEFT, normalized(-1, 1))
            .a(Anchor.BOTTOM_RIGHT, normalized(1, 1))
            .a(Anchor.TOP, new ScreenVector(0, -1))
            .a(Anchor.TOP_LEFT, normalized(-1, -1))
            .a(Anchor.TOP_RIGHT, normalized(1, -1))
            .a(Anchor.LEFT, new ScreenVector(-1, 0))
            .a(Anchor.RIGHT, new ScreenVector(1, 0))
            .a();

    /**
     * Create scorer for the anchor corners of a step.
     *
     * <p>Returns a number from 0 to 1, higher when the corner points along the bisector.
     */
    public AnchorScorer(NavStep step, Polyline path) {
      this.step = step;
      this.path = path;
    }

    /** Returns the normalized vector (x, y). */
    private static ScreenVector normalized(float x, float y) {
      ScreenVector vector = new ScreenVector(x, y);
      return ScreenVector.normalize(vector, vector);
    }

    @Override
    public float score(Viewer viewer, PlacementRequest position,
         GeoPoint center, Anchor corner) {
      if (!center.equals(step.location)) {
        center = step.location;
      }

      List<GeoPoint> points = path.points();
      int index = step.index;
      // The step index is used as a point index into the path. A neighbour is needed on both
      // sides, so the first and last points score 0.
      if (index <= 0 || index >= points.size() - 1) {
        return 0f;
      }

      // Direction of the anchor corner
      if (corner == Anchor.CENTER) {
        return .5f;
      }
      ScreenVector average = ANCHOR_OFFSETS.get(corner);
      if (average == null) {
        return .5f;
      }

      // Project the step point and its neighbours
      if (!ScreenProjector.project(position.projection, (points.get(index)), centerPoint, corners)
          || !ScreenProjector.project(position.projection, (points.get(index - 1)), pointA, corners)
          || !ScreenProjector.project(position.projection, (points.get(index + 1)), pointB, corners)) {
        return .5f;
      }

      // Compute the bisector of the route's angle at the step
      ScreenVector a = ScreenVector.subtract(pointA, centerPoint, pointA);
      ScreenVector.normalize(a, a);
      ScreenVector b = ScreenVector.subtract(pointB, centerPoint, pointB);
      ScreenVector.normalize(b, b);
      // The dot product lies in [-1, 1], and (1 + dot) / 2 maps it to [0, 1]. An aligned corner
      // scores 1, a perpendicular one .5, and an opposite one 0.
      ScreenVector c = ScreenVector.add(pointA, pointB, pointC);
      ScreenVector.normalize(c, c);

      // Max score if the corner points in the same direction as the bisector
      return (1 + pointC.dot(average)) / 2f;
    }
  }
}
