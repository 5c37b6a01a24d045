/*
 * Decorates a listening scheduled executor so that every task is wrapped before it reaches the
 * delegate. Runnables go through wrapRunnable, callables through ReportingCallable, and
 * collections of callables are wrapped one element at a time. The plain ExecutorService and
 * ScheduledExecutorService entry points route to the listenable variants, so each way of
 * submitting work passes through a wrapper. Shutdown, termination and await calls pass straight to
 * the delegate.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.concurrent.ListenableResult;
import com.google.android.libraries.navigation.internal.concurrent.ListeningScheduledExecutor;
import com.google.android.libraries.navigation.internal.concurrent.ScheduledListenableResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Reports every failure of a submitted task to the handler before rethrowing it. */
final class ExceptionReportingScheduler implements ListeningScheduledExecutor {
    private final ListeningScheduledExecutor delegate;
    /**
     * Public so that ReportingCallable can reach it; it is called on the thread running the failed
     * task, before the rethrow.
     */
    public final ThrowableHandler exceptionHandler;

    ExceptionReportingScheduler(ListeningScheduledExecutor delegate, ThrowableHandler exceptionHandler) {
        this.delegate = Preconditions.checkNotNull(delegate);
        this.exceptionHandler = Preconditions.checkNotNull(exceptionHandler);
    }

    private final Runnable wrapRunnable(Runnable runnable) {
        // The wrapper captures this scheduler, so failures always go to the handler fixed at
        // construction.
        return () -> {
            try {
                runnable.run();
            } catch (Throwable th) {
                this.exceptionHandler.onFailure(th);
                // Rethrows so the delegate still sees the failure as it would without the wrapper;
                // precise rethrow allows this because run() in the try block throws only unchecked
                // types.
                throw th;
            }
        };
    }

    private final <V> Callable<V> wrapCallable(Callable<V> callable) {
        return new ReportingCallable(this, callable);
    }

    /**
     * Builds a new list in the collection's iteration order; an empty collection gives an empty
     * list, which the delegate handles as it would unwrapped input.
     */
    private final <V> List<? extends Callable<V>> wrapCallables(Collection<? extends Callable<V>> collection) {
        List<Callable<V>> wrapped = new ArrayList<>();
        for (Callable<V> callable : collection) {
            wrapped.add(wrapCallable(callable));
        }
        return wrapped;
    }

    @Override
    public final ScheduledListenableResult<?> scheduleListenable(Runnable runnable, long j, TimeUnit timeUnit) {
        // The delay j in timeUnit passes through unchanged; only the task is wrapped.
        return this.delegate.scheduleListenable(wrapRunnable(runnable), j, timeUnit);
    }

    @Override
    public final <V> ScheduledListenableResult<V> scheduleListenable(Callable<V> callable, long j,
            TimeUnit timeUnit) {
        return this.delegate.scheduleListenable(wrapCallable(callable), j, timeUnit);
    }

    @Override
    public final ScheduledListenableResult<?> scheduleListenableAtFixedRate(Runnable runnable, long j, long j2,
            TimeUnit timeUnit) {
        // A failing run is reported before the rethrow; whether later runs still occur is left to
        // the delegate.
        return this.delegate.scheduleListenableAtFixedRate(wrapRunnable(runnable), j, j2, timeUnit);
    }

    @Override
    public final ScheduledListenableResult<?> scheduleListenableWithFixedDelay(Runnable runnable, long j, long j2,
            TimeUnit timeUnit) {
        return this.delegate.scheduleListenableWithFixedDelay(wrapRunnable(runnable), j, j2, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(wrapRunnable(runnable));
    }

    @Override
    public final ListenableResult<?> submitListenable(Runnable runnable) {
        return this.delegate.submitListenable(wrapRunnable(runnable));
    }

    @Override
    public final <V> ListenableResult<V> submitListenable(Runnable runnable, V v) {
        return this.delegate.submitListenable(wrapRunnable(runnable), v);
    }

    @Override
    public final <V> ListenableResult<V> submitListenable(Callable<V> callable) {
        return this.delegate.submitListenable(wrapCallable(callable));
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // The returned pending tasks are the wrappers created here, not the runnables the callers
        // passed in.
        return this.delegate.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final <V> V invokeAny(Collection<? extends Callable<V>> collection) throws InterruptedException, ExecutionException {
        // Each callable is wrapped, so the handler is called for every failing attempt, including
        // attempts that fail before another one succeeds.
        return this.delegate.invokeAny(wrapCallables(collection));
    }

    @Override
    public final <V> V invokeAny(Collection<? extends Callable<V>> collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(wrapCallables(collection), j, timeUnit);
    }

    @Override
    public final <V> List<Future<V>> invokeAll(Collection<? extends Callable<V>> collection) throws InterruptedException {
        // Each failing callable is reported once by its wrapper, and its Future in the returned
        // list still carries the failure.
        return this.delegate.invokeAll(wrapCallables(collection));
    }

    @Override
    public final <V> List<Future<V>> invokeAll(Collection<? extends Callable<V>> collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(wrapCallables(collection), j, timeUnit);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Routing through the listenable form wraps the task and returns a
        // ScheduledListenableResult, which is also a ScheduledFuture.
        return scheduleListenableWithFixedDelay(runnable, j, j2, timeUnit);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        return scheduleListenableAtFixedRate(runnable, j, j2, timeUnit);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        return scheduleListenable(callable, j, timeUnit);
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        return scheduleListenable(runnable, j, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable) {
        // Routes through submitListenable, so the task is wrapped here as well.
        return submitListenable(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return submitListenable(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return submitListenable(callable);
    }
}
