package com.google.android.libraries.navigation.internal.ew;

/** The camera was moved by a drag of the map. */
public class f {
}
