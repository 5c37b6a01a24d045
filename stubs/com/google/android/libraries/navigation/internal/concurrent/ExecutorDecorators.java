// Stand-in for the navigation library's shaded executor decorator: an executor as a listening executor service.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class ExecutorDecorators {
    private ExecutorDecorators() {
    }

    public static ObservableExecutorService decorate(Executor executor) {
        return new Decorated(executor);
    }

    private static final class Task<T> extends FutureTask<T> implements ObservableFuture<T> {
        private final List<Runnable> listeners = new ArrayList<>();

        Task(Callable<T> callable) {
            super(callable);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            synchronized (listeners) {
                if (!isDone()) {
                    listeners.add(() -> executor.execute(listener));
                    return;
                }
            }
            executor.execute(listener);
        }

        @Override
        protected void done() {
            List<Runnable> toRun;
            synchronized (listeners) {
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable listener : toRun) {
                listener.run();
            }
        }
    }

    private static final class Decorated extends AbstractExecutorService implements ObservableExecutorService {
        private final Executor delegate;
        private volatile boolean shutdown;

        Decorated(Executor delegate) {
            this.delegate = delegate;
        }

        @Override
        protected <T> Task<T> newTaskFor(Callable<T> callable) {
            return new Task<>(callable);
        }

        @Override
        protected <T> Task<T> newTaskFor(Runnable runnable, T value) {
            return new Task<>(() -> {
                runnable.run();
                return value;
            });
        }

        @Override
        public <T> ObservableFuture<T> submit(Callable<T> task) {
            return (ObservableFuture<T>) super.submit(task);
        }

        @Override
        public ObservableFuture<?> submit(Runnable task) {
            return (ObservableFuture<?>) super.submit(task);
        }

        @Override
        public void execute(Runnable command) {
            delegate.execute(command);
        }

        @Override
        public void shutdown() {
            shutdown = true;
            if (delegate instanceof ExecutorService) {
                ((ExecutorService) delegate).shutdown();
            }
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown();
            // Never interrupts or lists unstarted tasks, unlike ExecutorService.shutdownNow, which
            // returns those awaiting execution.
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            // True as soon as shutdown is called, even while tasks still run; ExecutorService
            // requires all tasks finished.
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            // Returns the flag at once without waiting, unlike ExecutorService, which blocks until
            // termination or timeout.
            return shutdown;
        }
    }
}
