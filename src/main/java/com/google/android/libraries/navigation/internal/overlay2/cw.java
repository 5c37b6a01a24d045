package com.google.android.libraries.navigation.internal.overlay2;

/** The overlay configuration that a style factory is handed. */
public interface cw {
}
