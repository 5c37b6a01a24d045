/*
 * Turns thread pool options into a ListeningScheduledExecutor: a scheduler carried by the options
 * is returned as is, otherwise a ScheduledThreadPoolExecutor is wrapped in ListeningScheduler.
 * Each scheduling call pairs a CompletableFuture with the pool's own ScheduledFuture inside a
 * Result. The wrapped task writes its outcome into the CompletableFuture, which drives get, isDone
 * and listeners. The ScheduledFuture supplies the delay, the ordering and the cancellation of the
 * pending run. The submit and plain schedule methods all route through the listenable scheduling
 * methods, so every future they return accepts listeners.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.concurrent.ListenableResult;
import com.google.android.libraries.navigation.internal.concurrent.ListeningScheduledExecutor;
import com.google.android.libraries.navigation.internal.concurrent.ScheduledListenableResult;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Makes the monitors' scheduler from the thread pool options: the scheduler that the options
 * carry, else a pool of their core threads whose futures run listeners when done.
 */
final class ExecutorFactories {
    private ExecutorFactories() {
    }

    /**
     * When the options carry a scheduler, their thread counts and timeout flag are not read.
     */
    static ListeningScheduledExecutor createScheduler(ThreadPoolOptions options) {
        ListeningScheduledExecutor scheduler = options.getScheduler();
        if (scheduler != null) {
            return scheduler;
        }
        // The pool is sized by getCoreThreads only, since ScheduledThreadPoolExecutor acts as a
        // fixed-size pool of its core threads; a negative count makes the constructor throw
        // IllegalArgumentException.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(options.getCoreThreads());
        pool.allowCoreThreadTimeOut(options.allowsCoreThreadTimeout());
        return new ListeningScheduler(pool);
    }

    /** A scheduled executor whose futures tell listeners when their task is done. */
    private static final class ListeningScheduler implements ListeningScheduledExecutor {
        /**
         * The pool that runs every task; shutdown and the invoke methods go straight to it.
         */
        private final ScheduledExecutorService delegate;

        ListeningScheduler(ScheduledExecutorService delegate) {
            this.delegate = delegate;
        }

        /**
         * Wraps a callable so the pool's own future always completes normally while the value, or
         * any Throwable, lands in result; get then rethrows a failure wrapped in
         * ExecutionException.
         */
        private static <V> Runnable completing(Callable<V> callable, CompletableFuture<V> result) {
            return () -> {
                try {
                    result.complete(callable.call());
                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            };
        }

        // A periodic task's result completes only when a run fails; the failure also stops the runs.
        private static Runnable failing(Runnable runnable, CompletableFuture<Void> result) {
            return () -> {
                try {
                    runnable.run();
                } catch (RuntimeException | Error t) {
                    result.completeExceptionally(t);
                    // Rethrown so that the pool's periodic future records the failure as well;
                    // only unchecked throwables can leave a Runnable.
                    throw t;
                }
            };
        }

        @Override
        public ScheduledListenableResult<?> scheduleListenable(Runnable runnable, long delay, TimeUnit unit) {
            // The runnable is adapted to a callable that returns null, so the value of a
            // successful result is always null.
            return scheduleListenable(() -> {
                runnable.run();
                return null;
            }, delay, unit);
        }

        @Override
        public <V> ScheduledListenableResult<V> scheduleListenable(Callable<V> callable, long delay, TimeUnit unit) {
            // The result is made before scheduling, so the task, which may run at once on a zero
            // delay, always has somewhere to write.
            CompletableFuture<V> result = new CompletableFuture<>();
            return new Result<>(result, delegate.schedule(completing(callable, result), delay, unit));
        }

        @Override
        public ScheduledListenableResult<?> scheduleListenableAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
            CompletableFuture<Void> result = new CompletableFuture<>();
            // isDone stays false while the runs succeed, so listeners on a periodic result fire
            // only on failure or cancel.
            return new Result<>(result, delegate.scheduleAtFixedRate(failing(runnable, result), initialDelay, period, unit));
        }

        @Override
        public ScheduledListenableResult<?> scheduleListenableWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
            CompletableFuture<Void> result = new CompletableFuture<>();
            return new Result<>(result, delegate.scheduleWithFixedDelay(failing(runnable, result), initialDelay, delay, unit));
        }

        @Override
        public ListenableResult<?> submitListenable(Runnable runnable) {
            // A delay of zero nanoseconds runs the task as soon as a pool thread is free, through
            // the same path as scheduled tasks.
            return scheduleListenable(runnable, 0, TimeUnit.NANOSECONDS);
        }

        @Override
        public <V> ListenableResult<V> submitListenable(Runnable runnable, V value) {
            return scheduleListenable(() -> {
                runnable.run();
                return value;
            }, 0, TimeUnit.NANOSECONDS);
        }

        @Override
        public <V> ListenableResult<V> submitListenable(Callable<V> callable) {
            return scheduleListenable(callable, 0, TimeUnit.NANOSECONDS);
        }

        @Override
        public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            // Plain schedule calls also return the listenable Result, typed as ScheduledFuture.
            return scheduleListenable(command, delay, unit);
        }

        @Override
        public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
            return scheduleListenable(callable, delay, unit);
        }

        @Override
        public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
            return scheduleListenableAtFixedRate(command, initialDelay, period, unit);
        }

        @Override
        public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            return scheduleListenableWithFixedDelay(command, initialDelay, delay, unit);
        }

        @Override
        public <T> Future<T> submit(Callable<T> task) {
            return submitListenable(task);
        }

        @Override
        public <T> Future<T> submit(Runnable task, T result) {
            return submitListenable(task, result);
        }

        @Override
        public Future<?> submit(Runnable task) {
            return submitListenable(task);
        }

        @Override
        public void execute(Runnable command) {
            // Goes straight to the pool with no Result, so a failure here is not captured in any
            // future.
            delegate.execute(command);
        }

        @Override
        public void shutdown() {
            delegate.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return delegate.shutdownNow();
        }

        @Override
        public boolean isShutdown() {
            return delegate.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return delegate.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.awaitTermination(timeout, unit);
        }

        @Override
        public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
            // The futures from invokeAll and invokeAny come straight from the pool and do not
            // accept listeners.
            return delegate.invokeAll(tasks);
        }

        @Override
        public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.invokeAll(tasks, timeout, unit);
        }

        @Override
        public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
            return delegate.invokeAny(tasks);
        }

        @Override
        public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.invokeAny(tasks, timeout, unit);
        }
    }

    /** The result of a scheduled task: its value from the task, its delay from the schedule. */
    private static final class Result<V> implements ScheduledListenableResult<V> {
        /**
         * Holds the task's outcome; it is completed either by the wrapped task or by cancel.
         */
        private final CompletableFuture<V> result;
        /**
         * The pool's handle for the pending run, used for the delay, the ordering and stopping the
         * run.
         */
        private final ScheduledFuture<?> scheduled;

        Result(CompletableFuture<V> result, ScheduledFuture<?> scheduled) {
            this.result = result;
            this.scheduled = scheduled;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // whenComplete also fires on failure and cancellation; if the result is already done,
            // executor.execute is called right away on the caller's thread.
            result.whenComplete((value, failure) -> executor.execute(listener));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Cancelling the pool's future first stops a pending run, and with
            // mayInterruptIfRunning it may interrupt a running one. The return value comes from
            // the result, so it is false when the task has already completed.
            scheduled.cancel(mayInterruptIfRunning);
            return result.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return result.isCancelled();
        }

        @Override
        public boolean isDone() {
            return result.isDone();
        }

        @Override
        public V get() throws InterruptedException, ExecutionException {
            return result.get();
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return result.get(timeout, unit);
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // Delay and ordering come from the pool's schedule rather than from the result.
            return scheduled.getDelay(unit);
        }

        @Override
        public int compareTo(Delayed other) {
            return scheduled.compareTo(other);
        }
    }
}
