package com.google.android.libraries.navigation.internal.linestyle;

/** A map tile parsed from its data. */
public class ParsedTile {
}
