// Stand-in for the navigation library's shaded Guava immediate futures under a plain name: VOID_RESULT is done with null.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ImmediateFutures {
    public static final Task<Void> VOID_RESULT = new Done<>(null);

    private ImmediateFutures() {
    }

    private static final class Done<V> implements Task<V> {
        private final V value;

        Done(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // Guava logs a RuntimeException thrown by the executor here; this stub lets it reach
            // the caller.
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
