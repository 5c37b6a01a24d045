/*
 * A process-wide registry keyed by Class. getInstance creates instances lazily while holding the
 * map's lock, and clear empties the map and then calls destroy outside the lock. After clear, the
 * next getInstance for a class builds a fresh instance, so a caller that kept an old reference
 * holds the object that was destroyed.
 */
package com.didi.rider.util;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one instance per class, made through the class's own (usually private) no-argument
 * constructor on first use. clear() drops them all, after calling destroy() on those that
 * implement {@link Destroy}.
 */
public final class SingletonHolder {

    /**
     * Implemented by singletons that release resources when the holder is cleared.
     */
    public interface Destroy {
        void destroy();
    }

    /**
     * Guarded by its own monitor: every read and write of the map happens inside synchronized
     * (INSTANCES).
     */
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    private SingletonHolder() {
    }

    public static <T> T getInstance(Class<T> clazz) {
        // Holding the lock during construction means two threads asking for the same class get a
        // single instance. A constructor that calls getInstance for another class re-enters the
        // same lock, which Java monitors allow.
        synchronized (INSTANCES) {
            Object instance = INSTANCES.get(clazz);
            if (instance == null) {
                try {
                    Constructor<T> constructor = clazz.getDeclaredConstructor();
                    // setAccessible lets a private constructor be used; a class with no
                    // no-argument constructor ends up as an IllegalStateException here.
                    constructor.setAccessible(true);
                    instance = constructor.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + clazz.getName(), e);
                }
                INSTANCES.put(clazz, instance);
            }
            // The map key is the class itself, so the cast always matches the stored instance.
            return clazz.cast(instance);
        }
    }

    public static void clear() {
        List<Object> instances;
        synchronized (INSTANCES) {
            // The map is copied and cleared under the lock and destroyed outside it. Other threads
            // are therefore not blocked while destroy runs, and a destroy that calls getInstance
            // cannot change the map while it is being iterated.
            instances = new ArrayList<>(INSTANCES.values());
            INSTANCES.clear();
        }
        for (Object instance : instances) {
            if (instance instanceof Destroy) {
                ((Destroy) instance).destroy();
            }
        }
    }
}
