/*
 * Has a single abstract method, so implementers can be given as a lambda or method reference.
 */
package com.google.android.apps.gmm.location.navigation;

/** Receives the navigation state changes that {@link SingleEventSubscriber} delivers. */
public interface LocationEventListener {
  void onEvent(com.google.android.libraries.navigation.internal.ut.l event);
}
