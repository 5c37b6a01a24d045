/*
 * Has a single method, so any lambda returning a double can implement it.
 */
package com.google.android.libraries.navigation.internal.routing;

/** How far from a route, in meters, a position still counts as on it. */
public interface DistanceThresholds {
  double getThresholdMeters();
}
