/*
 * Connects a StatusEventListener to an event bus for three event types: bi.i, bi.j and ey.r.
 * register creates a subscriber for each class, with indices 0, 1 and 2, on the
 * LOCATION_DISPATCHER thread kind. It passes them to the bus in one call together with the
 * listener. On delivery, a() uses the stored index to pick the cast and the onEvent overload, so
 * each index must stay paired with the class it was registered under.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

public final class StatusEventSubscriber<T> extends com.google.android.libraries.navigation.internal.mb.b<T> {
    // Selects which event type this subscriber forwards to the listener.
    private final int index;

    /**
     * Private, so only register creates instances, with each index and class matched.
     */
    private StatusEventSubscriber(
            int index,
            Class<?> eventType,
            T target,
            com.google.android.libraries.navigation.internal.executor.LegacyThreadKind threadKind) {
        super(eventType, target, threadKind);
        this.index = index;
    }

    /**
     * If an index and event class were mismatched, the cast would fail with ClassCastException
     * before the listener runs.
     */
    @Override
    public final void a(Object event) {
        switch(this.index) {
            case 0:
                ((StatusEventListener)this.a)
                        .onEvent((com.google.android.libraries.navigation.internal.bi.i)event);
                break;
            case 1:
                ((StatusEventListener)this.a)
                        .onEvent((com.google.android.libraries.navigation.internal.bi.j)event);
                break;
            case 2:
                ((StatusEventListener)this.a)
                        .onEvent((com.google.android.libraries.navigation.internal.ey.r)event);
                break;
            // Only an index below 0 or above 2 reaches here; register uses only 0 to 2.
            default:
                throw new RuntimeException(
                        "SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    public static void register(com.google.android.libraries.navigation.internal.mb.e eventBus, StatusEventListener listener) {
        es.b builder = new ey.b<>();
        builder.b(
                com.google.android.libraries.navigation.internal.bi.i.class,
                new StatusEventSubscriber<>(
                        0,
                        com.google.android.libraries.navigation.internal.bi.i.class,
                        listener,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        // bi.j is also one of the types NavigationEventSubscriber forwards to NavTraceRecorder.
        builder.b(
                com.google.android.libraries.navigation.internal.bi.j.class,
                new StatusEventSubscriber<>(
                        1,
                        com.google.android.libraries.navigation.internal.bi.j.class,
                        listener,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        builder.b(
                com.google.android.libraries.navigation.internal.ey.r.class,
                new StatusEventSubscriber<>(
                        2,
                        com.google.android.libraries.navigation.internal.ey.r.class,
                        listener,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        // The listener and all three subscribers are handed to the bus together.
        eventBus.a(listener, (ey) builder.a());
    }
}
