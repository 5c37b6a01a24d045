/*
 * Abstract drawer whose nested Config reports a draw mode and a dark-mode flag. toBuilder() hands
 * back a ConfigBuilder for making an altered copy.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.drawing.DrawMode;

/** Draws overlays in a draw mode, light or dark. */
abstract class DrawController {
    /** How overlays are drawn. */
    abstract static class Config {
        abstract DrawMode drawMode();

        abstract boolean isDarkModeEnabled();

        abstract ConfigBuilder toBuilder();
    }
}
