/*
 * Plain mutable holder: pointIndex defaults to 0 and leg to null until a caller sets them.
 */
package com.google.android.libraries.navigation.internal.route2;

public class NavStep {
    /** Index of the route polyline point where this step starts. */
    public int pointIndex;

    /** The leg the step belongs to, or null. */
    public com.google.android.libraries.navigation.internal.protos.LatLngGroup leg;
}
