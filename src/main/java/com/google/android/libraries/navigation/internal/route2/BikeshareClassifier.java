package com.google.android.libraries.navigation.internal.route2;

import com.google.android.libraries.navigation.internal.directions.BicyclingInfo;
import com.google.android.libraries.navigation.internal.directions.BikeshareInfo;
import com.google.android.libraries.navigation.internal.directions.Brand;
import com.google.android.libraries.navigation.internal.directions.Leg;
import com.google.android.libraries.navigation.internal.directions.LegDetails;
import com.google.android.libraries.navigation.internal.directions.StationInfo;
import com.google.android.libraries.navigation.internal.directions.Step;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

/**
 * Reads bike share segment data from a route result and produces a classification for that "type"
 * of bike share.
 */
public final class BikeshareClassifier {
  /**
   * Examine the provided set of segments and give a bike share classification.
   *
   * <p>This classification applies to the whole leg, even to segments that don't have their own
   * bike share information.
   */
  public static BikeshareType classifyBikeshare(RouteResult routeResult) {
    // Only the leg proto in routeResult.proto and the steps of routeResult.paths are read, so
    // routeResult.proto must be non-null.
    Leg routeProto = routeResult.proto;

    // The bike share travel mode is set on the leg as a whole. Quit fast if it is not a bike share
    // leg.

    TravelMode legTravelMode =
        TravelMode.forNumber(
            (routeProto.details == null
                    ? LegDetails.DEFAULT_INSTANCE
                    : routeProto.details)
                .travelMode);
    // An unset or unrecognized travel mode number is treated as DRIVE, which makes the result NONE
    // below.
    if (legTravelMode == null) {
      legTravelMode = TravelMode.DRIVE;
    }
    if (legTravelMode != TravelMode.BIKESHARING) {
      return BikeshareType.NONE;
    }

    // Not every step carries bike share information, so all of them are checked.

    for (RoutePath oldRouteSegment : routeResult.paths) {
      for (RouteStep routeSegment : oldRouteSegment.getSteps()) {
        // Dockless is tested before docked, so a step that meets both rules is classified as
        // dockless. The first qualifying step in path order decides the type for the whole leg.
        if (isDocklessBikeshare(routeSegment)) {
          return BikeshareType.DOCKLESS_BIKESHARING;
        }
        if (isDockedBikeshare(routeSegment)) {
          return BikeshareType.DOCKED_BIKESHARING;
        }
      }
    }

    // A bike share leg whose steps all lack complete bike share info still reports NONE.
    return BikeshareType.NONE;
  }

  /**
   * Requires bits 1, 2 and 8 of the bicycling info, both station bits checked by hasStationFlags,
   * and a brand accepted by Brands.isValid.
   */
  private static boolean isDocklessBikeshare(RouteStep routeSegment) {
    Step curStep = routeSegment.proto;
    // Missing sub-messages are replaced by their default instances, so the chained field reads
    // never hit null.
    BicyclingInfo bikingInfo =
        curStep.bicyclingInfo == null
            ? BicyclingInfo.DEFAULT_INSTANCE
            : curStep.bicyclingInfo;

    // Every field is checked for presence explicitly rather than relying on its value alone.

    // A step with all required fields set and a valid brand counts as dockless bikeshare.

    return ((bikingInfo.bitField0 & 1) != 0)
        && ((bikingInfo.bitField0 & 2) != 0)
        && (hasStationFlags(
            bikingInfo.station == null
                ? StationInfo.DEFAULT_INSTANCE
                : bikingInfo.station))
        && ((bikingInfo.bitField0 & 8) != 0)
        && (Brands.isValid(
            bikingInfo.brand == null
                ? Brand.DEFAULT_INSTANCE
                : bikingInfo.brand));
  }

  /**
   * Requires bit 1, a valid brand, and both departure and arrival passing hasDockingFlags. One
   * incomplete station rejects the step.
   */
  private static boolean isDockedBikeshare(RouteStep routeSegment) {
    Step curStep = routeSegment.proto;
    BikeshareInfo bikeshareInfo =
        curStep.bikeshareInfo == null ? BikeshareInfo.DEFAULT_INSTANCE : curStep.bikeshareInfo;

    // A step with a valid brand and complete departure and arrival stations counts as docked
    // bikeshare.

    return ((bikeshareInfo.bitField0 & 1) != 0)
        && (Brands.isValid(
            bikeshareInfo.brand == null
                ? Brand.DEFAULT_INSTANCE
                : bikeshareInfo.brand))
        && (hasDockingFlags(
            bikeshareInfo.departure == null
                ? BikeshareInfo.DockingStation.DEFAULT_INSTANCE
                : bikeshareInfo.departure))
        && (hasDockingFlags(
            bikeshareInfo.arrival == null
                ? BikeshareInfo.DockingStation.DEFAULT_INSTANCE
                : bikeshareInfo.arrival));
  }

  /**
   * Both bits 2 and 8 must be set; either one alone is not enough.
   */
  private static boolean hasDockingFlags(
      BikeshareInfo.DockingStation dockingStationInfo) {
    return ((dockingStationInfo.bitField0 & 2) != 0) && ((dockingStationInfo.bitField0 & 8) != 0);
  }

  /**
   * Both bits 4 and 16 must be set.
   */
  private static boolean hasStationFlags(
      StationInfo stationInfo) {
    return ((stationInfo.bitField0 & 4) != 0) && ((stationInfo.bitField0 & 16) != 0);
  }
}
