// Stand-in for the navigation library's event bus subscriber: hands an event of one class to its target.
package com.google.android.libraries.navigation.internal.mb;

public abstract class b<T> {
    public final Class<?> eventClass;
    public final T a;

    protected b(Class<?> eventClass, T target) {
        this.eventClass = eventClass;
        this.a = target;
    }

    public abstract void a(Object event);
}
