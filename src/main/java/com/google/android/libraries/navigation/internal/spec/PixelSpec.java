package com.google.android.libraries.navigation.internal.spec;

/** A spec that resolves to a length in a context. */
public interface PixelSpec {
}
