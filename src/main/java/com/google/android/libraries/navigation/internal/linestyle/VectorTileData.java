package com.google.android.libraries.navigation.internal.linestyle;

/** The data of a vector map tile. */
public class VectorTileData {
}
