/*
 * Implemented by properties that report whether they go ahead of the rest.
 */
package com.google.android.libraries.navigation.internal.curvular;

/** A property that may have to be applied before the others. */
public interface PriorityProperty {
    boolean appliesFirst();
}
