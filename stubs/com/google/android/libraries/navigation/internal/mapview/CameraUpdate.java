// Stand-in for the navigation library's camera update (a move of the map's camera), which is not in this tree.
package com.google.android.libraries.navigation.internal.mapview;

public interface CameraUpdate {
    // Hands the update the view that it moves the camera of.
    void addListener(CameraUpdateListener listener);
}
