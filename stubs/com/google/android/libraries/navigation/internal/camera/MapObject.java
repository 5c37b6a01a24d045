// Stand-in for the navigation library's camera.MapObject (an object drawn on the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.camera;

public interface MapObject {
}
