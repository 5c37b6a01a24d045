// Stand-in for the navigation library's unit preference (not in this tree): the units that distances are formatted in.
package com.google.android.libraries.navigation.internal.on;

import com.google.android.libraries.navigation.internal.routing.RouteUnits;

public interface TextFormatter {
    /** The units to use for the given requested units. */
    RouteUnits.DistanceUnit resolveUnits(RouteUnits.DistanceUnit units);
}
