/*
 * Holds one shared instance with no state; the private constructor stops other classes from making
 * more.
 */
package com.google.android.libraries.navigation.internal.aci;

/** The defaults that customize how a map feature is shown. */
public final class FeatureDefaults {
    public static final FeatureDefaults DEFAULT_INSTANCE = new FeatureDefaults();

    private FeatureDefaults() {
    }
}
