// Stand-in for the navigation library's event bus subscriber: hands an event of one class to its target.
package com.google.android.libraries.navigation.internal.mb;

public abstract class b<T> {
    public final Class<?> eventClass;
    public final T a;

    protected b(Class<?> eventClass, T target) {
        this.eventClass = eventClass;
        this.a = target;
    }

    // A subscriber meant for a thread kind; the bus stand-in delivers on the poster's thread.
    protected b(Class<?> eventClass, T target, com.google.android.libraries.navigation.internal.executor.ao threadKind) {
        this(eventClass, target);
    }

    public abstract void a(Object event);
}
