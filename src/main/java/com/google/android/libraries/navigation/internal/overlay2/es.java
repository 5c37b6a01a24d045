package com.google.android.libraries.navigation.internal.overlay2;

/** The overlay renderer factory that a style factory is handed. */
public interface es {
}
