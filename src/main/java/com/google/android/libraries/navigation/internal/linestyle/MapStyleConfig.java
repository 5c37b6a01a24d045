package com.google.android.libraries.navigation.internal.linestyle;

/** The style configuration that the map draws with; a new one replaces it when styles change. */
public class MapStyleConfig {
}
