/*
 * Immutable holder for a draw mode and a dark-mode flag that gives value equality, hashing and a
 * readable string; toBuilder wraps this instance in a DrawingConfigBuilder.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.drawing.DrawMode;

/**
 * Value implementation of {@link DrawController.Config}.
 */
final class DrawingConfig extends DrawController.Config {

    private final DrawMode drawMode;
    private final boolean isDarkModeEnabled;

    DrawingConfig(DrawMode drawMode, boolean isDarkModeEnabled) {
        this.drawMode = drawMode;
        this.isDarkModeEnabled = isDarkModeEnabled;
    }

    @Override
    DrawMode drawMode() {
        return drawMode;
    }

    @Override
    boolean isDarkModeEnabled() {
        return isDarkModeEnabled;
    }

    @Override
    public String toString() {
        String drawModeStr = String.valueOf(drawMode);
        boolean isDarkModeEnabledValue = isDarkModeEnabled;
        return new StringBuilder(49 + String.valueOf(drawModeStr).length())
                .append("DrawingConfig{")
                .append("drawMode=")
                .append(drawModeStr)
                .append(", ")
                .append("isDarkModeEnabled=")
                .append(isDarkModeEnabledValue)
                .append("}")
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DrawController.Config and compares through its accessors, so an instance of
        // another subclass holding the same two values compares equal.
        if (o instanceof DrawController.Config) {
            DrawController.Config that = (DrawController.Config) o;
            return this.drawMode.equals(that.drawMode())
                    && this.isDarkModeEnabled == that.isDarkModeEnabled();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the drawMode hash and the flag, using the Boolean.hashCode values 1231 for true
        // and 1237 for false, with a constant multiplier between fields; it covers the same two
        // fields as equals, which keeps the two consistent.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= drawMode.hashCode();
        h$ *= 1000003;
        h$ ^= isDarkModeEnabled ? 1231 : 1237;
        return h$;
    }

    @Override
    ConfigBuilder toBuilder() {
        return new DrawingConfigBuilder(this);
    }

}
