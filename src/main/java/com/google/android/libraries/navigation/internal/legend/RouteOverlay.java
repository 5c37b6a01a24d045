package com.google.android.libraries.navigation.internal.legend;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.af;
import com.google.android.apps.gmm.map.api.model.ao;
import com.google.android.apps.gmm.map.api.model.ap;
import com.google.android.apps.gmm.map.api.model.s;
import com.google.android.libraries.navigation.internal.ei.m;
import com.google.android.libraries.navigation.internal.ei.r;
import com.google.android.libraries.navigation.internal.route2.DrawnRoute;
import com.google.android.libraries.navigation.internal.ob.o;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.za.u;

import java.util.List;

/** Stores data relevant to overlays for routes. */
public class RouteOverlay {
  public final List<DrawnRoute> routeSteps;

  public final ap startPoint;

  public final List<m> labels;

  public final ap endPoint;

  private static final com.google.android.libraries.navigation.internal.za.d LOGGER =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/libraries/navigation/internal/eu/b");

  private RouteOverlay(
      List<DrawnRoute> routeSteps,
      List<m> labels,
      boolean ignoreLabels,
      List<s> staticOverlayPoints,
      boolean isOverview,
      int stepIdx,
      int partIdx,
      r labelOptions) {
    this.routeSteps = routeSteps;
    // Heading 0 passes the multiple-of-90 test in buildPoint, so the start point uses the steps' b
    // points.
    this.startPoint = buildPoint(0, staticOverlayPoints, routeSteps, isOverview, stepIdx, partIdx);

    aa routeStart = null;
    aa routeEnd = null;

    // Only the first step whose e() is true is used, because the loop breaks after it.
    for (DrawnRoute step : routeSteps) {
      if (!step.e()) {
        continue;
      }
      af polyline = selectPolyline(step, isOverview, stepIdx, partIdx);
      if (polyline != null) {
        routeStart = polyline.a(0);
        routeEnd = polyline.b();
      }

      /** If no labels were given, create one from the step's polyline. */
      if (labels.isEmpty() && !ignoreLabels) {
        ((com.google.android.libraries.navigation.internal.za.c)
                com.google.android.libraries.navigation.internal.za.d.b)
            .a(u.SMALL);
        af polylineMapData = step.a();
        s location =
            s.a(
                polylineMapData.b().b(),
                polylineMapData.b().d());
        // Reassigning the parameter lets the assignment to this.labels below pick up the generated
        // label.
        labels = dw.a(m.a(location, labelOptions));
      }

      break;
    }
    if (ignoreLabels && !labels.isEmpty()) {
      ((com.google.android.libraries.navigation.internal.za.c)
              com.google.android.libraries.navigation.internal.za.d.b)
          .a(u.SMALL);
    }

    // When ignoreLabels is set, labels are always empty, whatever was passed.
    this.labels = ignoreLabels ? dw.g() : labels;

    // This is reached when no step has e() true or its selected polyline is null.
    if (routeStart == null || routeEnd == null) {
      o.a(LOGGER, "No usable PolylineMapData to get start and end points from.");

      this.endPoint = null;
    } else {
      /** The heading from the start to the end point is used. */
      this.endPoint =
          buildPoint(
              (float) aa.a(routeStart, routeEnd),
              staticOverlayPoints,
              routeSteps,
              isOverview,
              stepIdx,
              partIdx);
    }
  }

  /**
   * Create a new RouteOverlay object containing route overlay data.
   *
   * @param routeSteps Steps where relevant data will be extracted from
   * @param labels A list of labels to draw. May be null.
   * @param ignoreLabels Indicate whether labels should not be drawn.
   * @param staticOverlayPoints additional points to include
   * @param isOverview whether the view shows the entire route
   * @param stepIdx the step to render when isOverview is false
   * @param partIdx the step part to render, or -1 for the whole step
   */
  public static RouteOverlay create(
      List<DrawnRoute> routeSteps,
      List<m> labels,
      boolean ignoreLabels,
      List<s> staticOverlayPoints,
      boolean isOverview,
      int stepIdx,
      int partIdx,
      r labelOptions) {
    // Null labels become an empty list, because the constructor calls labels.isEmpty().
    if (labels == null) {
      ((com.google.android.libraries.navigation.internal.za.c)
              com.google.android.libraries.navigation.internal.za.d.b)
          .a(u.SMALL);
    }
    return new RouteOverlay(
        routeSteps,
        labels == null ? dw.g() : labels,
        ignoreLabels,
        staticOverlayPoints,
        isOverview,
        stepIdx,
        partIdx,
        labelOptions);
  }

  /**
   * Build a point needed to anchor route overlays from the static points and the selected parts of
   * the route steps. Returns null if there are no points.
   *
   * @param heading the heading to build with
   * @param staticOverlayPoints additional points to include
   * @param routeSteps the route steps to include
   * @param isOverview Indicate whether the entire route is needed for drawing
   * @param stepIdx step to be drawn
   * @param partIdx part of the step to be drawn, or -1 for the whole step
   */
  private static ap buildPoint(
      float heading,
      List<s> staticOverlayPoints,
      List<DrawnRoute> routeSteps,
      boolean isOverview,
      int stepIdx,
      int partIdx) {
    ao builder = new ao(heading);

    boolean noPoints = true;
    for (s staticOverlayPoint : staticOverlayPoints) {
      builder.a(staticOverlayPoint);
      noPoints = false;
    }
    for (DrawnRoute step : routeSteps) {
      if (!step.f()) {
        continue;
      }

      // Headings that are multiples of 90, such as 0, 90 or -90, add only each step's b point. Any
      // other heading, such as 45.5, adds every polyline point.
      if (heading % 90 == 0) {
        com.google.android.apps.gmm.map.api.model.r point =
            isOverview ? step.b() : partIdx == -1 ? step.b(stepIdx) : step.b(stepIdx, partIdx);
        if (point != null) {
          builder.a(point.a);
          builder.a(point.b);
          noPoints = false;
        }
      } else {
        af polyline = selectPolyline(step, isOverview, stepIdx, partIdx);
        if (polyline == null) {
          continue;
        }
        // Iterates b.length / 2 times; for example, a length of 10 adds points 0 to 4.
        for (int i = 0; i < (polyline.b.length / 2); i++) {
          builder.a(polyline.a(i));
          noPoints = false;
        }
      }
    }
    // Returns null when nothing was added, for example when there are no static points and every
    // step is skipped or yields null.
    if (noPoints) {
      return null;
    }
    return builder.a();
  }

  /**
   * Select the polyline from either:
   *
   * <ul>
   *   <li>the entire {@code routeStep} if the whole route is flagged to be drawn.
   *   <li>the full step at {@code stepIdx} when {@code partIdx} is -1.
   *   <li>the step part at {@code stepIdx} and {@code partIdx} otherwise.
   * </ul>
   *
   * @return Polyline for any of an overview, single step or part as requested
   */
  private static af selectPolyline(
      DrawnRoute routeStep, boolean isOverview, int stepIdx, int partIdx) {
    if (isOverview) {
      return routeStep.a();
    }
    // Only -1 selects the whole step. Any other value is passed on as a part index, and
    // out-of-range values get null from RouteView.
    return partIdx == -1 ? routeStep.a(stepIdx) : routeStep.a(stepIdx, partIdx);
  }
}
