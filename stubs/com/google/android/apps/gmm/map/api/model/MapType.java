// Stand-in for the navigation library's model.MapType (the kinds of map data), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public enum MapType {
    SATELLITE,
    ROAD_GRAPH
}
