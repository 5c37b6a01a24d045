/*
 * Registers a GestureEvent subscriber on the event bus in start(); the subscriber forwards every
 * such event to a FingerUpHandler built around this instance, and stop() hands the same object
 * back to the bus. pendingMode is the one mutable field. rememberMode() sets it and stop() clears
 * it, so a mode remembered before stop() is not carried into a later start().
 */
package com.google.android.libraries.navigation.internal.autopan;

import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.gestureevent.GestureEvent;
import com.google.android.libraries.navigation.internal.mb.b;
import com.google.android.libraries.navigation.internal.session.SessionMap;
import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

/**
 * Remembers the auto-pan mode that a user's pan turned off, and snaps the camera back to it when
 * the last finger lifts.
 */
final class LocationProvider {
  private final EventBus2 eventBus;
  private final SessionMap map;
  final AutoPanHost host;

  /** The mode to restore on the next finger-up, or null. */
  AutoPanMode pendingMode;

  /**
   * Field initializers run before the constructor body, so the handler receives this while
   * eventBus, map and host are still unassigned.
   */
  private final FingerUpHandler fingerUpHandler = new FingerUpHandler(this);

  LocationProvider(EventBus2 eventBus, SessionMap map, AutoPanHost host) {
    this.eventBus = eventBus;
    this.map = map;
    this.host = host;
  }

  void start() {
    es.b builder = new ey.b<>();
    builder.b(GestureEvent.class, new GestureSubscriber(fingerUpHandler));
    // The registration is keyed by this, and stop() passes that same object to the bus's
    // single-argument a.
    eventBus.a(this, (ey) builder.a());
  }

  void stop() {
    eventBus.a(this);
    pendingMode = null;
  }

  void rememberMode(AutoPanMode mode) {
    pendingMode = mode;
  }

  /** A snap-back needs a viewport centre to follow. */
  boolean isRestoreAllowed() {
    return host.getCenter() != null;
  }

  boolean isCompassAllowed() {
    return true;
  }

  /** Hands gesture events to the finger-up handler. */
  private static final class GestureSubscriber extends b<FingerUpHandler> {
    GestureSubscriber(FingerUpHandler handler) {
      super(GestureEvent.class, handler);
    }

    @Override
    public void a(Object event) {
      // The cast holds because the subscriber was constructed for GestureEvent.class and
      // registered under that class in start().
      a.onGesture((GestureEvent) event);
    }
  }
}
