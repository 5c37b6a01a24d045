/*
 * Subscribes an AccuracyListener to the bus for c events: register maps that event class to one
 * binding, and a(Object) casts each delivered event and passes it to onAccuracy.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

/** Dispatches accuracy events to a {@link LocationSmoother.AccuracyListener}. */
public final class LocationBinding<T>
    extends com.google.android.libraries.navigation.internal.mb.b<T> {

  private final int index;

  private LocationBinding(int index, Class<?> eventClass, T instance,
      com.google.android.libraries.navigation.internal.executor.LegacyThreadKind launchThread) {
    super(eventClass, instance, launchThread);
    this.index = 0;
  }

  @Override
  public final void a(Object event) {
    // Only case 0 exists, so any other index would throw.
    switch (index) {
      case 0: ((LocationSmoother.AccuracyListener) a).onAccuracy(
          (com.google.android.libraries.navigation.internal.du.c) event); break;
      default: throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public static void register(
      com.google.android.libraries.navigation.internal.mb.e bus,
      LocationSmoother.AccuracyListener sink) {
    es.b builder = new ey.b<>();
    // The binding takes LOCATION_DISPATCHER along with the event class and listener and passes it
    // to the superclass, unlike EventBinding, whose bindings take no thread kind.
    builder.b(com.google.android.libraries.navigation.internal.du.c.class,
        new LocationBinding(0, com.google.android.libraries.navigation.internal.du.c.class, sink,
            com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
    bus.a(sink, (ey) builder.a());
  }
}
