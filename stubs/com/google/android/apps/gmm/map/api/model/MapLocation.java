// Stand-in for the navigation library's model.MapLocation (where a rendered tile sits on the map), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class MapLocation {
}
