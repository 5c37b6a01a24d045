// Stand-in for the navigation library's auto-pan modes: off, following the location, or following it with the compass.
package com.google.android.libraries.navigation.internal.autopanstate;

public enum AutoPanMode {
    OFF,
    TRACKING,
    COMPASS
}
