/*
 * Connects TrafficRouteTracker to an event bus so that navigation-state events of type ul.m reach
 * its onNavigationState. register builds a map from that event class to a binding around the
 * tracker and registers it on the bus under the tracker. TrafficRouteTracker.unsubscribe later
 * removes it with the same tracker as key.
 */
package com.google.android.libraries.navigation.internal.traffic;

import com.google.android.libraries.navigation.internal.mb.b;
import com.google.android.libraries.navigation.internal.mb.e;
import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;
import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

/*
 * Event bus subscriber binding for {@link TrafficRouteTracker}.
 */

public final class EventSubscriberBinding<T> extends b<T> {
  private final int switchState;

  private EventSubscriberBinding(
      int id, Class<?> clazz, T instance, LegacyThreadKind kind) {
    // The tracker instance and UI_THREAD kind go to the base class b, which the bus works with.
    super(clazz, instance, kind);
    switchState = 0;
  }

  public static void register(e eventBus, TrafficRouteTracker controller) {
    es.b builder = new ey.b<>();
    builder.b(
        com.google.android.libraries.navigation.internal.ul.m.class,
        new EventSubscriberBinding<>(
            0, com.google.android.libraries.navigation.internal.ul.m.class, controller, LegacyThreadKind.UI_THREAD));
    // The tracker is both the key and the handler, which is why unsubscribe can remove the binding
    // with eventBus.a(tracker).
    eventBus.a(controller, (ey) builder.a());
  }

  /**
   * The event is cast to ul.m, the only class this binding is registered for, and handed to the
   * tracker held in the inherited field a.
   */
  @Override
  public final void a(Object event) {
    if (switchState != 0) {
      throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
    ((TrafficRouteTracker) a).onNavigationState((com.google.android.libraries.navigation.internal.ul.m) event);
  }
}
