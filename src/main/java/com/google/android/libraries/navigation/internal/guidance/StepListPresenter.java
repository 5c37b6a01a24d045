/*
 * Builds the model for the guided-navigation step list. update passes the route to its own
 * TurnInstructions, takes the first step as the list header, and groups the steps into sections
 * that each end at a destination step. Section objects are kept across updates and refreshed in
 * place while the number of destinations stays the same. After that, ViewUpdates.notifyChanged is
 * called. getTitle returns the first-leg delay text that TurnInstructions stores.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ViewUpdates;
import com.google.android.libraries.navigation.internal.routes.Route;
import com.google.android.libraries.navigation.internal.stepmodel.GuidedNavDelegate;
import com.google.android.libraries.navigation.internal.stepmodel.LocationSource;
import com.google.android.libraries.navigation.internal.db.RouteSection;
import com.google.android.libraries.navigation.internal.db.RouteStep;
import com.google.android.libraries.navigation.internal.ck.ManeuverDescriptor;
import com.google.android.libraries.navigation.internal.steplist.RouteSectionImpl;
import com.google.android.libraries.navigation.internal.route2.Waypoint2;
import com.google.android.libraries.navigation.internal.eventbus.EventBus2;
import com.google.android.libraries.navigation.internal.util.LogUtil2;
import com.google.android.libraries.navigation.internal.textformat.TextStyleBuilder;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides steps information for the list.
 */
public class StepListPresenter implements LocationSource {
  private static final Logger logger =
      Logger.forName("com/google/android/libraries/navigation/internal/ja/i");
  private final Context context;
  /**
   * One section per destination step, where index i holds the i-th destination. The list is
   * cleared only when the destination count changes between updates.
   */
  private final List<RouteSectionImpl> destinationItems = new ArrayList<>();
  /**
   * Built from the constructor arguments. update forwards each route to it before the sections are
   * rebuilt.
   */
  public final TurnInstructions instructions;

  // Data for the header of the list.
  private GuidedNavDelegate headerStep;

  public StepListPresenter(
      Context context,
      EventBus2 eventBus,
      Clock clock,
      Resources resources,
      com.google.android.libraries.navigation.internal.textformat.SpanFormatter spanBuilder,
      TextStyleBuilder distanceFormatter) {
    this.context = context;
    instructions = new TurnInstructions(
        context, eventBus, clock, resources, spanBuilder, distanceFormatter);
  }

  /**
   * Updates guided navigation with the provided route and steps.
   *
   * @param route the route to update the step from
   * @param steps the route steps to update the list with
   */
  public final void update(Route route,
      List<? extends GuidedNavDelegate> steps,
      boolean delayCurrentTraffic,
      ManeuverType maneuverType) {
    // Runs first, so secondaryText, which getTitle reads, is current before listeners are
    // notified.
    instructions.update(route);
    if (!steps.isEmpty()) {
      headerStep = steps.get(0);
    } else {
      // With no steps the header is null, and buildDestinationItems adds no sections.
      headerStep = null;
      LogUtil2.log(logger, "Unexpected state: no header steps.");
    }
    // route.session must be non-null here, or checkNotNull throws NullPointerException.
    // instructions.update has already returned early for such a route.
    this.buildDestinationItems(steps,
        Preconditions.checkNotNull(route.session).navState.getDirections().route.waypoints,
        delayCurrentTraffic, maneuverType);
    ViewUpdates.notifyChanged(this);
  }

  /**
   * Waypoint i + 1 names the i-th destination section, so waypoint 0 is never used, and the array
   * needs more entries than there are destinations. Example: steps [A, B, D1, C, D2] give sections
   * [A, B, D1] named from waypoint 1 and [C, D2] named from waypoint 2. Steps after the last
   * destination belong to no section.
   */
  private final void buildDestinationItems(
      List<? extends GuidedNavDelegate> steps,
      Waypoint2[] routeStepMetadata,
      boolean delayCurrentTraffic,
      ManeuverType maneuverType) {
    int numberOfDestinationSteps = 0;
    for (GuidedNavDelegate step : steps) {
      ManeuverDescriptor maneuver = step.getStepType();
      if (maneuver != null && maneuver.type == com.google.android.libraries.navigation.internal.maneuverproto.ManeuverKind.DESTINATION) {
        numberOfDestinationSteps++;
      }
    }
    // A count mismatch drops every cached section. With 2 cached and 3 destinations now, all three
    // are created anew.
    if (numberOfDestinationSteps != this.destinationItems.size()) {
      this.destinationItems.clear();
    }

    List<RouteStep> routeSteps = new ArrayList<>();
    int i = 0;
    // Groups the steps leading up to each destination into one section.
    for (GuidedNavDelegate step : steps) {
      routeSteps.add(step.getInstruction());
      ManeuverDescriptor maneuver = step.getStepType();
      if (maneuver != null && maneuver.type == com.google.android.libraries.navigation.internal.maneuverproto.ManeuverKind.DESTINATION) {
        String destinationTrimmed = routeStepMetadata[i + 1].getName(true);
        // An existing section is updated in place. Its callback keeps the maneuverType it was
        // created with.
        if (this.destinationItems.size() > i) {
          destinationItems.get(i).update(
              destinationTrimmed,
              routeSteps,
              delayCurrentTraffic);
        } else {
          RouteSectionImpl item = new RouteSectionImpl(
              this.context,
              destinationTrimmed,
              i,
              false,
              routeSteps);
          item.callback = maneuverType;
          this.destinationItems.add(item);
        }
        i++;
        // A fresh list per section, so the list handed to the previous section is not added to
        // afterwards.
        routeSteps = new ArrayList<>();
      }
    }
  }

  @Override
  public final GuidedNavDelegate getHeaderStep() {
    return headerStep;
  }

  @Override
  public final List<? extends RouteSection> getSteps() {
    return destinationItems;
  }

  /**
   * Null until TurnInstructions has shown traffic for its second waypoint.
   */
  public final CharSequence getTitle() {
    return instructions.secondaryText;
  }
}
