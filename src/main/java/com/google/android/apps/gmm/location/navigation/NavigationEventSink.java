/*
 * Implementers must supply both callbacks, one per event type, so the interface cannot be written
 * as a lambda.
 */
package com.google.android.apps.gmm.location.navigation;

/** Receives the navigation and location state events that {@link EventBinding} delivers. */
public interface NavigationEventSink {
  void onNavigationEvent(com.google.android.libraries.navigation.internal.bi.j event);

  void onLocationStateEvent(com.google.android.libraries.navigation.internal.qr.LocationStateEvent event);
}
