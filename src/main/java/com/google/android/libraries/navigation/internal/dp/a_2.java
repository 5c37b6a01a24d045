package com.google.android.libraries.navigation.internal.dp;

/** The map layers that can be turned on and off. */
public enum a_2 {
    TRAFFIC,
    TRANSIT,
    BICYCLING,
    SATELLITE,
    TERRAIN
}
