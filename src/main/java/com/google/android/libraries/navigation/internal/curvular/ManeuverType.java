/*
 * Marker interface for view models; its nested enum tells whether a click was handled.
 */
package com.google.android.libraries.navigation.internal.curvular;

/** A view model that bindings read from. */
public interface ManeuverType {
    /** What a click on a bound view leads to. */
    enum ClickEvent {
        HANDLED,
        DEFAULT
    }
}
