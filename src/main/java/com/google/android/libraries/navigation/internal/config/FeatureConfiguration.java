/*
 * Read-only view of a feature's settings: its enablement state and an int priority bound.
 */
package com.google.android.libraries.navigation.internal.config;

/** The configuration of a feature: its enablement and the priority that it is given among others. */
public interface FeatureConfiguration {
    BusinessAgent getEnablement();

    int getMaxPriority();
}
