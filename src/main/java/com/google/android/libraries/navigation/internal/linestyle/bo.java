package com.google.android.libraries.navigation.internal.linestyle;

/** A part of a line style that its builder ({@link bc}) holds in field n; the renderer (not rebuilt) reads it. */
public final class bo {
}
