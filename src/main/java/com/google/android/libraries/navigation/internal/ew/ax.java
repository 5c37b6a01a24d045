package com.google.android.libraries.navigation.internal.ew;

/** A renderable built from a style node by {@link x}. */
public interface ax {
}
