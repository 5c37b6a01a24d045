/*
 * Connects a NavTraceRecorder to an event bus for nine event types. register creates one
 * subscriber per event class, gives each an index, binds it to the LOCATION_DISPATCHER thread
 * kind, and hands the recorder and all of them to the bus in a single call. When an event arrives,
 * a() switches on the subscriber's index and casts the event to the class that index was
 * registered with. It then calls the matching onEvent overload on the recorder. Each index and the
 * class passed with it at registration must stay paired, because a() relies on that pairing for
 * its cast.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

/**
 * T is the target type passed to the superclass, but a() still casts to NavTraceRecorder, so only
 * recorders work as targets here.
 */
public final class NavigationEventSubscriber<T> extends com.google.android.libraries.navigation.internal.mb.b<T> {
    // Selects which event type this subscriber forwards to the recorder.
    private final int index;

    /**
     * Private, so instances come only from register, which keeps each index matched to its
     * eventType; the superclass receives the event class, target and thread kind.
     */
    private NavigationEventSubscriber(
            int index,
            Class<?> eventType,
            T target,
            com.google.android.libraries.navigation.internal.executor.LegacyThreadKind threadKind) {
        super(eventType, target, threadKind);
        this.index = index;
    }

    /**
     * The index, not the event's runtime class, chooses the branch, so an index paired with a
     * different class at registration would fail the cast with ClassCastException before the
     * recorder runs.
     */
    @Override
    public final void a(Object event) {
        switch(this.index) {
            case 0:
                ((NavTraceRecorder)this.a)
                        .onEvent(
                                (com.google.android.libraries.navigation.internal.ut.l)event);
                break;
            case 1:
                ((NavTraceRecorder)this.a)
                        .onEvent(
                                (com.google.android.libraries.navigation.internal.ut.n)event);
                break;
            case 2:
                ((NavTraceRecorder)this.a)
                        .onEvent(
                                (com.google.android.libraries.navigation.internal.ul.m)event);
                break;
            case 3:
                ((NavTraceRecorder)this.a)
                        .onEvent(
                                (com.google.android.libraries.navigation.internal.um.a_2)event);
                break;
            case 4:
                ((NavTraceRecorder)this.a).onEvent((com.google.android.libraries.navigation.internal.ug.c)event);
                break;
            case 5:
                ((NavTraceRecorder)this.a)
                        .onEvent(
                                (com.google.android.libraries.navigation.internal.ug.e)event);
                break;
            case 6:
                ((NavTraceRecorder)this.a)
                        .onEvent(
                                (com.google.android.libraries.navigation.internal.ug.d)event);
                break;
            case 7:
                ((NavTraceRecorder)this.a)
                        .onEvent(
                                (com.google.android.libraries.navigation.internal.ia.e)event);
                break;
            case 8:
                ((NavTraceRecorder)this.a)
                        .onEvent(
                                (com.google.android.libraries.navigation.internal.bi.j)event);
                break;
            // Reached only for an index outside 0 to 8; register never builds such a subscriber,
            // so this signals that register and this switch have drifted apart.
            default:
                throw new RuntimeException(
                        "SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    /**
     * Adding an event type takes three matching edits: a new case in a() with a fresh index, a
     * builder.b entry below with that index and class, and an onEvent overload on
     * NavTraceRecorder. Every subscriber here uses the LOCATION_DISPATCHER thread kind.
     */
    public static void register(com.google.android.libraries.navigation.internal.mb.e eventBus, NavTraceRecorder recorder) {
        es.b builder = new ey.b<>();
        // Each call pairs an event class with its subscriber; index 0 here matches case 0, which
        // casts to ut.l.
        builder.b(
                com.google.android.libraries.navigation.internal.ut.l.class,
                new NavigationEventSubscriber<>(
                        0,
                        com.google.android.libraries.navigation.internal.ut.l.class,
                        recorder,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        builder.b(
                com.google.android.libraries.navigation.internal.ut.n.class,
                new NavigationEventSubscriber<>(
                        1,
                        com.google.android.libraries.navigation.internal.ut.n.class,
                        recorder,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        builder.b(
                com.google.android.libraries.navigation.internal.ul.m.class,
                new NavigationEventSubscriber<>(
                        2,
                        com.google.android.libraries.navigation.internal.ul.m.class,
                        recorder,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        builder.b(
                com.google.android.libraries.navigation.internal.um.a_2.class,
                new NavigationEventSubscriber<>(
                        3,
                        com.google.android.libraries.navigation.internal.um.a_2.class,
                        recorder,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        // Indices 4 to 6 go to ug.c, ug.e and ug.d in that order, not alphabetically, matching
        // cases 4, 5 and 6.
        builder.b(
                com.google.android.libraries.navigation.internal.ug.c.class,
                new NavigationEventSubscriber<>(
                        4,
                        com.google.android.libraries.navigation.internal.ug.c.class,
                        recorder,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        builder.b(
                com.google.android.libraries.navigation.internal.ug.e.class,
                new NavigationEventSubscriber<>(
                        5,
                        com.google.android.libraries.navigation.internal.ug.e.class,
                        recorder,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        builder.b(
                com.google.android.libraries.navigation.internal.ug.d.class,
                new NavigationEventSubscriber<>(
                        6,
                        com.google.android.libraries.navigation.internal.ug.d.class,
                        recorder,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        builder.b(
                com.google.android.libraries.navigation.internal.ia.e.class,
                new NavigationEventSubscriber<>(
                        7,
                        com.google.android.libraries.navigation.internal.ia.e.class,
                        recorder,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        // bi.j is also one of the classes StatusEventSubscriber registers for StatusEventListener.
        builder.b(
                com.google.android.libraries.navigation.internal.bi.j.class,
                new NavigationEventSubscriber<>(
                        8,
                        com.google.android.libraries.navigation.internal.bi.j.class,
                        recorder,
                        com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER));
        // All nine subscribers go to the bus together in one call, alongside the recorder.
        eventBus.a(recorder, (ey) builder.a());
    }
}
