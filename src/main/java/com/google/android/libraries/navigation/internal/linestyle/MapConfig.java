/*
 * Pairs each map kind with its own StyleOptions, and the variant int chooses the style.
 */
package com.google.android.libraries.navigation.internal.linestyle;

/** The kind of map that is fetched and drawn, with the style variant it draws with. */
public enum MapConfig {
    ROADMAP(StyleOptions.DEFAULT_VARIANT),
    ROADMAP_DARK(StyleOptions.DARK_VARIANT);

    public final StyleOptions styleOptions;

    MapConfig(int variant) {
        // Runs once per constant when the enum initialises, so each constant holds a single
        // options object.
        this.styleOptions = new StyleOptions(variant);
    }

    /** The style options of a map kind. */
    public static final class StyleOptions {
        static final int DEFAULT_VARIANT = 0;
        static final int DARK_VARIANT = 1;

        public final int variant;

        StyleOptions(int variant) {
            this.variant = variant;
        }
    }
}
