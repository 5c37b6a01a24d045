/*
 * The three onEvent overloads are picked at compile time from the argument's static type, so a
 * caller needs a bi.i, bi.j or ey.r reference.
 */
package com.google.android.apps.gmm.location.navigation;

/** Receives the three status events that {@link StatusEventSubscriber} delivers. */
public interface StatusEventListener {
  void onEvent(com.google.android.libraries.navigation.internal.bi.i event);

  void onEvent(com.google.android.libraries.navigation.internal.bi.j event);

  void onEvent(com.google.android.libraries.navigation.internal.ey.r event);
}
