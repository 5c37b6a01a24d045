/*
 * Exposes one shared RouteCheckerFactory instance, created at class initialization.
 */
package com.google.android.libraries.navigation.internal.routing;

public final class FactoryHolder {
    public static final RouteCheckerFactory factory = new RouteCheckerFactory();
}
