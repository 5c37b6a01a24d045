/*
 * Subscribes a TouchGestureHandler to nine map gesture and camera events on the event bus, and
 * every registration asks for the UI thread kind. register builds a table that maps each event
 * class to its own registrar, tagged with an id from 0 to 8. The bus then calls that registrar's a
 * with each matching payload. a switches on the id, casts the payload to the class registered
 * under it, and calls the handler method, which checks the host before forwarding to a
 * GestureListener.
 */
package com.google.android.libraries.navigation.internal.camerastate2;

import com.google.android.libraries.navigation.internal.ey.af;
import com.google.android.libraries.navigation.internal.ey.l;
import com.google.android.libraries.navigation.internal.ey.p;
import com.google.android.libraries.navigation.internal.ey.x;
import com.google.android.libraries.navigation.internal.ey.y;
import com.google.android.libraries.navigation.internal.ey.z;
import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;
import com.google.android.libraries.navigation.internal.ul.j;
import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

/** Subscriber for the {@link TouchGestureHandler} type. */
public final class GestureEventRegistrar<T> extends com.google.android.libraries.navigation.internal.mb.b<T> {

  /**
   * Fixed per registrar at construction and the only thing a uses to choose a handler method.
   */
  private final int subscriptionId;

  private GestureEventRegistrar(
      int subscriptionId, Class<?> type, T obj, LegacyThreadKind threadKind) {
    super(type, obj, threadKind);
    this.subscriptionId = subscriptionId;
  }

  /**
   * An event reaches the right method only because each class is registered with the id whose case
   * in a casts to that same class. Adding an event therefore needs a new id here and a matching
   * case below. The subscriber is the object TouchGestureHandler.unregisterFrom later passes to
   * the bus to remove all nine registrations at once.
   */
  public static void register(
      com.google.android.libraries.navigation.internal.mb.e bus, TouchGestureHandler subscriber) {
    es.b table = new ey.b<>();
    table.b(
        y.class,
        new GestureEventRegistrar<TouchGestureHandler>(
            0, y.class, subscriber, LegacyThreadKind.UI_THREAD));
    table.b(
        x.class,
        new GestureEventRegistrar<TouchGestureHandler>(
            1, x.class, subscriber, LegacyThreadKind.UI_THREAD));
    table.b(
        com.google.android.libraries.navigation.internal.ew.f.class,
        new GestureEventRegistrar<TouchGestureHandler>(
            2, com.google.android.libraries.navigation.internal.ew.f.class, subscriber, LegacyThreadKind.UI_THREAD));
    table.b(
        af.class,
        new GestureEventRegistrar<TouchGestureHandler>(
            3, af.class, subscriber, LegacyThreadKind.UI_THREAD));
    table.b(
        l.class,
        new GestureEventRegistrar<TouchGestureHandler>(
            4, l.class, subscriber, LegacyThreadKind.UI_THREAD));
    table.b(
        j.class,
        new GestureEventRegistrar<TouchGestureHandler>(
            5, j.class, subscriber, LegacyThreadKind.UI_THREAD));
    table.b(
        p.class,
        new GestureEventRegistrar<TouchGestureHandler>(
            6, p.class, subscriber, LegacyThreadKind.UI_THREAD));
    table.b(
        com.google.android.libraries.navigation.internal.hr.c.class,
        new GestureEventRegistrar<TouchGestureHandler>(
            7, com.google.android.libraries.navigation.internal.hr.c.class, subscriber, LegacyThreadKind.UI_THREAD));
    table.b(
        z.class,
        new GestureEventRegistrar<TouchGestureHandler>(
            8, z.class, subscriber, LegacyThreadKind.UI_THREAD));
    bus.a(subscriber, (ey) table.a());
  }

  @Override
  public final void a(Object payload) {
    // Two ids end in the same listener call. x updates (id 1) pass their inner state, and af
    // events (id 3) pass themselves, both to GestureListener.onStateChange. Id 4 drops the tap
    // payload and calls onTap with no argument.
    switch (this.subscriptionId) {
      case 0:
        ((TouchGestureHandler) this.a).onFingerEvent((y) payload);
        return;
      case 1:
        ((TouchGestureHandler) this.a).onTouchUpdate((x) payload);
        return;
      case 2:
        ((TouchGestureHandler) this.a)
            .onDrag((com.google.android.libraries.navigation.internal.ew.f) payload);
        return;
      case 3:
        ((TouchGestureHandler) this.a).onStateUpdate((af) payload);
        return;
      case 4:
        ((TouchGestureHandler) this.a).onTap((l) payload);
        return;
      case 5:
        ((TouchGestureHandler) this.a).onFlingEvent((j) payload);
        return;
      case 6:
        ((TouchGestureHandler) this.a).onScrollEvent((p) payload);
        return;
      case 7:
        ((TouchGestureHandler) this.a)
            .onRotateEvent((com.google.android.libraries.navigation.internal.hr.c) payload);
        return;
      case 8:
        ((TouchGestureHandler) this.a).onReleaseEvent((z) payload);
        return;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
