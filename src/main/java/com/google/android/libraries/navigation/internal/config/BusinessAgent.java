/*
 * Three enablement states, as FeatureConfiguration's getEnablement reports them.
 */
package com.google.android.libraries.navigation.internal.config;

/** Whether a feature is on by default or was turned on or off explicitly. */
public enum BusinessAgent {
    DEFAULT,
    EXPLICITLY_ENABLED,
    EXPLICITLY_DISABLED
}
