package com.google.android.libraries.navigation.internal.callout;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.maneuver.ManeuverType;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import com.google.android.libraries.navigation.internal.yx.ex;

/**
 * Callout for a maneuver step.
 */
public final class ManeuverCallout extends SnapBase {

    /**
     * The maneuvers that are shown a callout icon.
     */
    private static final ex<ManeuverType> calloutManeuvers =
            ex.a(
                    ManeuverType.TURN,
                    ManeuverType.NAME_CHANGE,
                    ManeuverType.UTURN,
                    ManeuverType.ON_RAMP,
                    ManeuverType.OFF_RAMP,
                    ManeuverType.FORK,
                    ManeuverType.FERRY,
                    ManeuverType.FERRY_TRAIN,
                    ManeuverType.ROUNDABOUT_EXIT,
                    ManeuverType.ROUNDABOUT_ENTER_AND_EXIT);

    /**
     * The travel modes that are shown a callout icon.
     */
    private static final ex<TravelMode> calloutTravelModes =
            ex.a(TravelMode.DRIVE, TravelMode.TWO_WHEELER);

    /** The painter. */
    public final CalloutRenderer painter;

    /**
     * Creates a maneuver callout.
     */
    public ManeuverCallout(RouteSegment2 route, NavStep step, Rect scores, String instruction,
                    boolean visible) {
        super(route, step, instruction);
        // This callout uses the search scorer set. visible is passed as isFilteredStep, so when it
        // is true the search step filter is left out. scores is the viewport used for label
        // overlap.
        painter = CalloutRenderer.createForSearch(scores, route, step, visible);
    }

    /**
     * Check if a step has a maneuver that should show a callout icon.
     */
    public static boolean hasCalloutManeuver(NavStep step) {
        // Only the listed maneuver types get an icon; any other type, including MANEUVER_UNKNOWN,
        // returns false.
        return calloutManeuvers.contains(step.maneuver);
    }

    /**
     * Check if the route has travel mode that should show a callout icon.
     */
    public static boolean hasCalloutTravelMode(RouteSegment2 route) {
        // Only drive and two-wheeler routes get callout icons.
        return calloutTravelModes.contains(route.travelMode);
    }
}
