/*
 * The five switchable map layers, in declared order.
 */
package com.google.android.libraries.navigation.internal.dp;

/** The map layers that can be turned on and off. */
public enum LayerType {
    TRAFFIC,
    TRANSIT,
    BICYCLING,
    SATELLITE,
    TERRAIN
}
