// Stand-in for the navigation library's display modes of the map view.
package com.google.android.libraries.navigation.internal.indicator;

public enum DisplayMode {
    MAP
}
