/*
 * Builds the executors the navigation code runs on, each tied to a ThreadKind. Most go through
 * ManagedExecutors.newExecutor with a lazily supplied TaskRegistry and a Clock, and are then
 * decorated into an ObservableExecutorService. The location-freshness executor skips the
 * decoration. The picker and labeling executors are built from a PriorityThreadFactory and a
 * Context instead of the registry.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import android.content.Context;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorDecorators;
import com.google.android.libraries.navigation.internal.concurrent.ObservableExecutorService;
import com.google.android.libraries.navigation.internal.executor.ManagedExecutors;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import com.google.android.libraries.navigation.internal.executor.ThreadKind;
import com.google.android.libraries.navigation.internal.executor.Threads;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.Executor;

public class ExecutorModule {
    /**
     * Every method below that takes a TaskRegistry and returns an ObservableExecutorService
     * repeats this two-step pattern, newExecutor for one ThreadKind followed by
     * ExecutorDecorators.decorate; only the ThreadKind differs.
     */
    static ObservableExecutorService provideAlertControllerExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        return ExecutorDecorators.decorate(ManagedExecutors.newExecutor(lazyTaskRegistry, ThreadKind.ALERT_CONTROLLER, clock));
    }

    static ObservableExecutorService provideBackgroundThreadpoolExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        return ExecutorDecorators.decorate(ManagedExecutors.newExecutor(lazyTaskRegistry, ThreadKind.BACKGROUND_THREADPOOL, clock));
    }

    static Executor providePickerExecutor(Context context) {
        // Picker threads come from a PriorityThreadFactory for GMM_PICKER, and the result is a
        // plain Executor with no decoration.
        return ShadowExecutors.b(new Threads.PriorityThreadFactory(context, ThreadKind.GMM_PICKER), "\u200bcom.google.android.libraries.navigation.internal.of.m");
    }

    static ObservableExecutorService provideLabelingExecutor(Context context) {
        // Labeling uses the same kind of thread factory as the picker, but for LABELING_THREAD,
        // with a different ShadowExecutors method and with decoration.
        return ExecutorDecorators.decorate(ShadowExecutors.a(new Threads.PriorityThreadFactory(context, ThreadKind.LABELING_THREAD), "\u200bcom.google.android.libraries.navigation.internal.of.m"));
    }

    static ObservableExecutorService provideLocationDispatcherExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        return ExecutorDecorators.decorate(ManagedExecutors.newExecutor(lazyTaskRegistry, ThreadKind.LOCATION_DISPATCHER, clock));
    }

    static Executor provideLocationFreshnessWaitingExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        // Returned undecorated, so callers get a plain Executor rather than an
        // ObservableExecutorService.
        return ManagedExecutors.newExecutor(lazyTaskRegistry, ThreadKind.LOCATION_FRESHNESS_WAITING_THREADPOOL, clock);
    }

    static ObservableExecutorService provideNavigationInternalExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        return ExecutorDecorators.decorate(ManagedExecutors.newExecutor(lazyTaskRegistry, ThreadKind.NAVIGATION_INTERNAL, clock));
    }

    static ObservableExecutorService provideNetworkExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        return ExecutorDecorators.decorate(ManagedExecutors.newExecutor(lazyTaskRegistry, ThreadKind.NETWORK_THREADPOOL, clock));
    }

    static ObservableExecutorService provideTilePrepExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        return ExecutorDecorators.decorate(ManagedExecutors.newExecutor(lazyTaskRegistry, ThreadKind.TILE_PREP_THREADPOOL, clock));
    }

    static ObservableExecutorService provideRoadGraphTilePrepExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        // Built for its own ThreadKind, distinct from the one provideTilePrepExecutor uses.
        return ExecutorDecorators.decorate(ManagedExecutors.newExecutor(lazyTaskRegistry, ThreadKind.ROAD_GRAPH_TILE_PREP_THREADPOOL, clock));
    }

    static ObservableExecutorService provideUiExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        // The UI executor is built through the same ManagedExecutors path as the thread pools,
        // keyed by UI_THREAD.
        return ExecutorDecorators.decorate(ManagedExecutors.newExecutor(lazyTaskRegistry, ThreadKind.UI_THREAD, clock));
    }
}
