// Stand-in for the navigation library's shaded Guava scheduled executor under a plain name (ListeningScheduledExecutorService).
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface ListeningScheduledExecutor extends ScheduledExecutorService {
    /**
     * Guava narrows schedule itself to a listenable result; here the inherited schedule still
     * returns a plain ScheduledFuture.
     */
    ScheduledListenableResult<?> scheduleListenable(Runnable runnable, long delay, TimeUnit unit);

    <V> ScheduledListenableResult<V> scheduleListenable(Callable<V> callable, long delay, TimeUnit unit);

    ScheduledListenableResult<?> scheduleListenableAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit);

    ScheduledListenableResult<?> scheduleListenableWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit);

    ListenableResult<?> submitListenable(Runnable runnable);

    <V> ListenableResult<V> submitListenable(Runnable runnable, V result);

    <V> ListenableResult<V> submitListenable(Callable<V> callable);
}
