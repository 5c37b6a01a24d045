// Stand-in for the navigation library's event bus subscriber: hands an event of one class to its target.
package com.google.android.libraries.navigation.internal.mb;

public abstract class b<T> {
    public final Class<?> eventClass;
    public final T a;

    // The kind of thread the event is meant for; delivery stays on the poster's thread.
    public final com.google.android.libraries.navigation.internal.executor.LegacyThreadKind threadKind;

    protected b(Class<?> eventClass, T target) {
        this(eventClass, target, null);
    }

    protected b(Class<?> eventClass, T target, com.google.android.libraries.navigation.internal.executor.LegacyThreadKind threadKind) {
        this.eventClass = eventClass;
        this.a = target;
        this.threadKind = threadKind;
    }

    public abstract void a(Object event);
}
