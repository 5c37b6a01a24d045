// Stand-in for the navigation library's aan.b (the kinds of maneuver of a route step), an enum that is not in this tree.
package com.google.android.libraries.navigation.internal.aan;

public enum b {
    MANEUVER_UNKNOWN,
    DEPART,
    NAME_CHANGE,
    STRAIGHT,
    TURN,
    UTURN,
    MERGE,
    FORK,
    ON_RAMP,
    OFF_RAMP,
    ROUNDABOUT_ENTER,
    ROUNDABOUT_EXIT,
    ROUNDABOUT_ENTER_AND_EXIT,
    FERRY,
    PEDESTRIAN_OVERPASS_UNDERPASS,
    PEDESTRIAN_ACCESS_PATH,
    DESTINATION
}
