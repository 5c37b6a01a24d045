// Stand-in for the navigation library's model shape: an area of world points.
package com.google.android.apps.gmm.map.api.model;

public interface Shape {
    boolean contains(GeoPoint point);
}
