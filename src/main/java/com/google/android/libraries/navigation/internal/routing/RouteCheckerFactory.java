/*
 * Factory whose get() returns a new RouteOverlapChecker on every call.
 */
package com.google.android.libraries.navigation.internal.routing;

public final class RouteCheckerFactory implements com.google.android.libraries.navigation.internal.factory.ObjectFactory {
  @Override
  public final Object get() {
    return new RouteOverlapChecker();
  }
}
