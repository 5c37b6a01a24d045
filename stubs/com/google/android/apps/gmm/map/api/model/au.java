// Stand-in for the navigation library's model.au (the kinds of map tiles and layers), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public enum au {
    BASE,
    TRAFFIC_V2,
    TRANSIT,
    BICYCLING_OVERLAY,
    BUILDING_3D,
    INDOOR,
    MAJOR_EVENT,
    SEARCH_RESULTS,
    SPOTLIGHT_HIGHLIGHTING,
    PERSONALIZED_SMARTMAPS,
    API_TILE_OVERLAY,
    MY_MAPS_TILE_OVERLAY
}
