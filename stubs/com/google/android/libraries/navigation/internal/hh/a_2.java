// Stand-in for the navigation library's activity recognition event, which is not in this tree: its activity types.
package com.google.android.libraries.navigation.internal.hh;

public class a_2 {
    // The recognized activity.
    public enum a_3 {
        UNKNOWN,
        STILL,
        IN_ELEVATOR,
        IN_VEHICLE,
        ON_BICYCLE
    }
}
