/*
 * Declares a single no-argument callback, execute, with no return value.
 */
package com.google.android.libraries.navigation.internal.routing;

public interface RouteListener {
    void execute();
}
