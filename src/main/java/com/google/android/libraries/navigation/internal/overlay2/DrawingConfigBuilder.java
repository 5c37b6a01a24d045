/*
 * Concrete ConfigBuilder: the constructor copies both values out of an existing Config, and each
 * setter overwrites one value and returns this for chaining. build() passes the current pair to a
 * new DrawingConfig.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.drawing.DrawMode;

/** Builds a {@link DrawingConfig}, starting from the values of another. */
final class DrawingConfigBuilder extends ConfigBuilder {
    private DrawMode drawMode;
    private boolean isDarkModeEnabled;

    DrawingConfigBuilder(DrawController.Config config) {
        this.drawMode = config.drawMode();
        this.isDarkModeEnabled = config.isDarkModeEnabled();
    }

    @Override
    ConfigBuilder setDrawMode(DrawMode drawMode) {
        this.drawMode = drawMode;
        return this;
    }

    @Override
    ConfigBuilder setDarkModeEnabled(boolean isDarkModeEnabled) {
        this.isDarkModeEnabled = isDarkModeEnabled;
        return this;
    }

    @Override
    DrawController.Config build() {
        // Each call makes a new object from the current fields, so calling build() twice gives two
        // separate configs.
        return new DrawingConfig(drawMode, isDarkModeEnabled);
    }
}
