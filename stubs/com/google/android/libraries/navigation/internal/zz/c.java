// Stand-in for the navigation library's shaded Guava: the base of futures that are completed by code (AbstractFuture).
package com.google.android.libraries.navigation.internal.zz;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class c<V> implements bb<V> {
    private final Object lock = new Object();
    private boolean done;
    private boolean cancelled;
    private V value;
    private Throwable failure;
    private List<Runnable> listeners = new ArrayList<>();

    // Completes the future with a value (set).
    public boolean a(Object result) {
        @SuppressWarnings("unchecked")
        V v = (V) result;
        return complete(v, null, false);
    }

    // Completes the future with a failure (setException).
    public boolean a(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        return complete(null, throwable, false);
    }

    // Completes the future as the given one completes (setFuture).
    public boolean a(bb<? extends V> future) {
        // While the input is pending, a later a(Object) or a(Throwable) still completes this
        // future, and cancelling it leaves the input running; in Guava, setFuture counts the
        // future as set and passes cancellation on.
        future.a(() -> {
            try {
                a((Object) future.get());
            } catch (ExecutionException e) {
                a(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (InterruptedException e) {
                a((Throwable) e);
            }
        }, aa.INSTANCE);
        // This returns false if the input was already done, while Guava returns true for any
        // future still pending.
        return !isDone();
    }

    private boolean complete(V v, Throwable t, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (done) {
                return false;
            }
            done = true;
            cancelled = cancel;
            value = v;
            failure = t;
            toRun = listeners;
            listeners = null;
            lock.notifyAll();
        }
        // An exception thrown by an executor, or by a listener on a direct executor, escapes here
        // and skips the remaining listeners; Guava logs such RuntimeExceptions and goes on.
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (lock) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, null, true);
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!done) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return result();
        }
    }

    private V result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
