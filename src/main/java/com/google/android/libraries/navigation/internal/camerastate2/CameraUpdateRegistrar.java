/*
 * Subscribes a CameraUpdateHandler to two bus events. z updates carry a new camera state to
 * onUpdate. q events call onRefresh without reading the payload, which re-applies the controller's
 * active state. Each registrar keeps the numeric id it was built with, and a switches on that id
 * to pick the handler method.
 */
package com.google.android.libraries.navigation.internal.camerastate2;

import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;
import com.google.android.libraries.navigation.internal.ul.q;
import com.google.android.libraries.navigation.internal.ul.z;
import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

/** Subscriber for the {@link CameraUpdateHandler} type. */
public final class CameraUpdateRegistrar<T> extends com.google.android.libraries.navigation.internal.mb.b<T> {

  private final int subscriptionId;

  private CameraUpdateRegistrar(
      int subscriptionId, Class<?> type, T obj, LegacyThreadKind threadKind) {
    super(type, obj, threadKind);
    this.subscriptionId = subscriptionId;
  }

  public static void register(
      com.google.android.libraries.navigation.internal.mb.e bus, CameraUpdateHandler subscriber) {
    // Ids 0 and 1 must match the cases in a. The table is registered under the handler, which
    // CameraController.unsubscribeIfNeeded passes to the bus to unregister.
    es.b table = new ey.b<>();
    table.b(
        z.class,
        new CameraUpdateRegistrar<CameraUpdateHandler>(
            0, z.class, subscriber, LegacyThreadKind.UI_THREAD));
    table.b(
        q.class,
        new CameraUpdateRegistrar<CameraUpdateHandler>(
            1, q.class, subscriber, LegacyThreadKind.UI_THREAD));
    bus.a(subscriber, (ey) table.a());
  }

  @Override
  public final void a(Object payload) {
    switch (this.subscriptionId) {
      case 0:
        ((CameraUpdateHandler) this.a).onUpdate((z) payload);
        return;
      case 1:
        ((CameraUpdateHandler) this.a).onRefresh();
        return;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
