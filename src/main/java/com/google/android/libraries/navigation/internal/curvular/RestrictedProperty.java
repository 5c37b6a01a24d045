/*
 * Implemented by properties that report whether a platform version check must come before setting
 * them.
 */
package com.google.android.libraries.navigation.internal.curvular;

/** A property that only some platform versions support. */
public interface RestrictedProperty {
    boolean requiresApiCheck();
}
