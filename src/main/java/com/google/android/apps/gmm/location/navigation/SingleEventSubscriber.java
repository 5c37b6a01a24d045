/*
 * Connects a LocationEventListener to an event bus for the ut.l event type alone. register builds
 * one subscriber for that class on the LOCATION_DISPATCHER thread kind and passes it to the bus
 * together with the listener. a() casts each delivered event to ut.l and calls the listener's
 * onEvent.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

public final class SingleEventSubscriber<T> extends com.google.android.libraries.navigation.internal.mb.b<T> {
    // Always 0: this subscriber only forwards a single event type.
    private final int index;

    private SingleEventSubscriber(
            int index,
            Class<?> eventType,
            T target,
            com.google.android.libraries.navigation.internal.executor.LegacyThreadKind threadKind) {
        super(eventType, target, threadKind);
        this.index = 0;
    }

    /**
     * The inherited value is cast to LocationEventListener; register supplies the listener as the
     * target.
     */
    @Override
    public final void a(Object event) {
        switch(this.index) {
            case 0:
                ((LocationEventListener)this.a)
                        .onEvent(
                                (com.google.android.libraries.navigation.internal.ut.l)event);
                break;
            default:
                // Unreachable while the constructor fixes index at 0.
                throw new RuntimeException(
                        "SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    /**
     * ut.l is also among the nine types NavigationEventSubscriber registers for NavTraceRecorder.
     */
    public static void register(com.google.android.libraries.navigation.internal.mb.e eventBus, LocationEventListener listener) {
        es.b builder = new ey.b<>();
        builder.b(
                com.google.android.libraries.navigation.internal.ut.l.class,
                new SingleEventSubscriber<>(
                        0,
                        com.google.android.libraries.navigation.internal.ut.l.class,
                        listener,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        eventBus.a(listener, (ey) builder.a());
    }
}
