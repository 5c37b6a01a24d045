// Stand-in for the navigation library's location simulator interface, which is not in this tree.
package com.google.android.libraries.navigation.internal.simulation;

import com.google.android.apps.gmm.map.api.model.GeoCoordinate;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;

public interface LocationSimulator {
    void resume();

    void pause();

    void useStaticLocation();

    void simulateRoute(RouteSegment2 route, float speed, double startProgress);

    void setStaticLocation(GeoCoordinate location);
}
