/*
 * Connects a CameraEventSubscriber to the event bus. register pairs the ia.e event class with a
 * registrar holding the subscriber. The bus later calls a with each payload, which casts it and
 * passes it to onStateChanged, so CameraController can pause or resume camera updates.
 */
package com.google.android.libraries.navigation.internal.camerastate2;

import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;
import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

/** Subscriber for the {@link CameraEventSubscriber} type. */
public final class CameraEventRegistrar<T> extends com.google.android.libraries.navigation.internal.mb.b<T> {

  private final int subscriptionId;

  private CameraEventRegistrar(
      int subscriptionId, Class<?> type, T obj, LegacyThreadKind threadKind) {
    super(type, obj, threadKind);
    this.subscriptionId = 0;
  }

  /**
   * Builds a one-entry table from the event class to a UI_THREAD registrar and registers it under
   * the subscriber, the same object CameraController.b passes to the bus to unregister.
   */
  public static void register(
      com.google.android.libraries.navigation.internal.mb.e bus, CameraEventSubscriber subscriber) {
    es.b table = new ey.b<>();
    table.b(
        com.google.android.libraries.navigation.internal.ia.e.class,
        new CameraEventRegistrar<CameraEventSubscriber>(
            0, com.google.android.libraries.navigation.internal.ia.e.class, subscriber, LegacyThreadKind.UI_THREAD));
    bus.a(subscriber, (ey) table.a());
  }

  @Override
  public final void a(Object payload) {
    switch (this.subscriptionId) {
      case 0:
        ((CameraEventSubscriber) this.a)
            .onStateChanged((com.google.android.libraries.navigation.internal.ia.e) payload);
        return;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
