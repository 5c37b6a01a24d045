package com.google.android.libraries.navigation.internal.route2;

public class NavStep {
    /** Index of the route polyline point where this step starts. */
    public int pointIndex;
}
