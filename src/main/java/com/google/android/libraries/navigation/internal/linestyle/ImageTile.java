package com.google.android.libraries.navigation.internal.linestyle;

/** A raster map tile to prepare. */
public class ImageTile {
}
