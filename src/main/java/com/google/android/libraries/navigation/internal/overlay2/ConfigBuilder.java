/*
 * Abstract fluent builder: each setter returns a builder so calls can chain, and build() yields
 * the Config. DrawingConfigBuilder is one concrete form.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.drawing.DrawMode;

/** Builds a {@link DrawController.Config}. */
abstract class ConfigBuilder {
    abstract ConfigBuilder setDrawMode(DrawMode drawMode);

    abstract ConfigBuilder setDarkModeEnabled(boolean isDarkModeEnabled);

    abstract DrawController.Config build();
}
