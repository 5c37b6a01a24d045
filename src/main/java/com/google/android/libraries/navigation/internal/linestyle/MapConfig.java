package com.google.android.libraries.navigation.internal.linestyle;

/** The kind of map that is fetched and drawn. */
public enum MapConfig {
    ROADMAP,
    ROADMAP_DARK
}
