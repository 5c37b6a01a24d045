/*
 * Subscribes a NavigationEventSink to the bus for two event classes: register maps each class to a
 * binding tagged with an index, and a(Object) switches on that index to cast the delivered event
 * and call the matching sink method. Each index must pair with the class it was registered under,
 * or the cast fails.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

/** Dispatches bus events to a {@link NavigationEventSink} by subscription index. */
public final class EventBinding<T>
    extends com.google.android.libraries.navigation.internal.mb.b<T> {

  private final int index;

  private EventBinding(int index, Class<?> eventClass, T instance) {
    super(eventClass, instance);
    this.index = index;
  }

  @Override
  public final void a(Object event) {
    // Index 0 was paired with the j class and 1 with LocationStateEvent in register; any other
    // index throws.
    switch (index) {
      case 0: ((NavigationEventSink) a).onNavigationEvent(
          (com.google.android.libraries.navigation.internal.bi.j) event); break;
      case 1: ((NavigationEventSink) a).onLocationStateEvent(
          (com.google.android.libraries.navigation.internal.qr.LocationStateEvent) event); break;
      default: throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public static void register(
      com.google.android.libraries.navigation.internal.mb.e bus, NavigationEventSink sink) {
    es.b builder = new ey.b<>();
    builder.b(com.google.android.libraries.navigation.internal.bi.j.class,
        new EventBinding(0, com.google.android.libraries.navigation.internal.bi.j.class, sink));
    builder.b(com.google.android.libraries.navigation.internal.qr.LocationStateEvent.class,
        new EventBinding(1, com.google.android.libraries.navigation.internal.qr.LocationStateEvent.class, sink));
    bus.a(sink, (ey) builder.a());
  }
}
