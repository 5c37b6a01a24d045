/*
 * Bridges the internal tk.d arrival hook to a public Navigator.ArrivalListener by building an
 * ArrivalEvent on each call and passing it to onArrival on the calling thread; no executor is
 * involved, so an exception from the listener reaches the caller.
 */
package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.ArrivalEvent;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.Waypoint;
import com.google.android.libraries.navigation.internal.route2.aw;

/** Adapts a public ArrivalListener to the internal arrival callback. */
final class ArrivalListenerAdapter implements com.google.android.libraries.navigation.internal.tk.d {
  private final Navigator.ArrivalListener a;

  ArrivalListenerAdapter(Navigator.ArrivalListener listener) {
    this.a = listener;
  }

  /**
   * Wraps the internal aw in a new public Waypoint on every call. isFinalWaypoint passes through
   * unchanged.
   */
  @Override
  public final void a(aw waypoint, boolean isFinalWaypoint) {
    a.onArrival(new ArrivalEvent(new Waypoint(waypoint), isFinalWaypoint));
  }
}
