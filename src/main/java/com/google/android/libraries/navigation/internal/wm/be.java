/*
 * Connects a bc to bus events. a(bus, presenter) builds a one-entry table keyed by the ul.m class
 * and registers it with the presenter on the bus for UI-thread delivery. The bus then calls
 * a(Object), which casts the event and forwards it to bc.a(ul.m).
 */
package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

/** Subscribes a {@link bc} to {@code ul.m} events, delivered on the UI thread. */
public final class be<T> extends com.google.android.libraries.navigation.internal.mb.b<T> {
  private final int d;

  private be(
      int index,
      Class<?> expectedType,
      T target,
      com.google.android.libraries.navigation.internal.od.ao threadKind) {
    super(expectedType, target, threadKind);
    // The index argument is ignored and d is always 0, so a(Object) always takes case 0 on
    // instances made here.
    this.d = 0;
  }

  public static void a(
      com.google.android.libraries.navigation.internal.mb.e relevantBus, bc targetPresenter) {
    es.b tableBuilder =
        new ey.b<>();
    tableBuilder.b(
        com.google.android.libraries.navigation.internal.ul.m.class,
        new be<>(
            0,
            com.google.android.libraries.navigation.internal.ul.m.class,
            targetPresenter,
            com.google.android.libraries.navigation.internal.od.ao.UI_THREAD));
    relevantBus.a(
        targetPresenter,
        (ey) tableBuilder.a());
  }

  @Override
  public final void a(Object event) {
    switch (this.d) {
      case 0:
        ((bc) this.a)
            .a((com.google.android.libraries.navigation.internal.ul.m) event);
        return;
      default:
        throw new RuntimeException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
