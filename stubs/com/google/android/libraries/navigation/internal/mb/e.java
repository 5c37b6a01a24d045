// Stand-in for the navigation library's event bus: owners register subscribers by event class; a posted event
// goes, on the poster's thread, to each subscriber of its class or of a supertype.
package com.google.android.libraries.navigation.internal.mb;

import com.google.android.libraries.navigation.internal.yx.es;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class e {
    private final Map<Object, List<b<?>>> subscribers = new IdentityHashMap<>();

    // Registers the subscribers of an owner, by event class.
    public synchronized void a(Object owner, es<Class<?>, ? extends b<?>> table) {
        List<b<?>> list = subscribers.computeIfAbsent(owner, k -> new ArrayList<>());
        for (Class<?> eventClass : table.b()) {
            list.addAll(table.a(eventClass));
        }
    }

    // Unregisters every subscriber of an owner.
    public synchronized void a(Object owner) {
        subscribers.remove(owner);
    }

    // Posts an event.
    public void b(Object event) {
        List<b<?>> targets = new ArrayList<>();
        synchronized (this) {
            for (List<b<?>> list : subscribers.values()) {
                for (b<?> subscriber : list) {
                    if (subscriber.eventClass.isInstance(event)) {
                        targets.add(subscriber);
                    }
                }
            }
        }
        for (b<?> subscriber : targets) {
            subscriber.a(event);
        }
    }
}
