/*
 * Collects components to shut down. On the first shutdown call it invokes each onShutdown in
 * registration order, swallowing RuntimeExceptions so that later components still run, and then
 * empties the list.
 */
package com.google.android.libraries.navigation.internal.factory;

import androidx.annotation.VisibleForTesting;

import com.google.android.libraries.navigation.internal.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public final class ShutdownRegistry {
    private static final Logger logger = Logger.forClassName("com/google/android/libraries/navigation/internal/wu/by");
    @VisibleForTesting
    private final List<Shutdownable> shutdownables = new ArrayList<>();
    /**
     * Volatile so other threads can read it without taking a lock; once set to true it is never
     * reset.
     */
    public volatile boolean shutdownStarted;

    ShutdownRegistry() {
    }

    public final void register(Shutdownable shutdownable) {
        synchronized (this.shutdownables) {
            // A registration made after shutdown is stored but never called, because the shutdown
            // pass runs only once.
            this.shutdownables.add(shutdownable);
        }
    }

    /**
     * Holds this object's lock and then the list lock; register takes only the list lock, so it
     * blocks while the callbacks run.
     */
    public final synchronized void shutdown() {
        if (!this.shutdownStarted) {
            this.shutdownStarted = true;
            synchronized (this.shutdownables) {
                for (Shutdownable shutdownable : this.shutdownables) {
                    try {
                        shutdownable.onShutdown();
                    } catch (RuntimeException e) {
                    }
                }
                this.shutdownables.clear();
            }
        }
    }
}
