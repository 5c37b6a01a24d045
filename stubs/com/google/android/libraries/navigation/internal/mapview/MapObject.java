// Stand-in for the navigation library's map view as the callouts see it: the viewport it shows.
package com.google.android.libraries.navigation.internal.mapview;

import com.google.android.apps.gmm.map.api.model.MapViewport;

public interface MapObject {
    MapViewport getViewport();

    // The camera's view of the map.
    com.google.android.libraries.navigation.internal.eo.y a();
}
