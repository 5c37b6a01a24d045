/*
 * Drives CacheCommitter with a ManualScheduler, so nothing runs until the test calls runAll. The
 * test checks three things: repeated schedule calls while a pass is queued collapse into one task;
 * a schedule call made inside a running pass queues exactly one more pass; and the delay a slow
 * request asks for depends on the map type. ListenableTask lets a scheduled Runnable be returned
 * as an ObservableFuture.
 */
package com.google.android.libraries.navigation.internal.tilestore;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.gmm.map.api.model.MapType;
import com.google.android.libraries.navigation.internal.concurrent.ObservableFuture;
import com.google.android.libraries.navigation.internal.concurrent.ScheduledTaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheCommitterTest {

    /** Runs tasks only when the test says so, and records the delays asked for. */
    private static final class ManualScheduler extends AbstractExecutorService implements ScheduledTaskExecutor {
        /**
         * Holds tasks in hand-over order; both schedule and execute append here.
         */
        final List<Runnable> tasks = new ArrayList<>();
        /**
         * Holds the delay of each schedule call in milliseconds, in call order; execute records
         * none.
         */
        final List<Long> delays = new ArrayList<>();

        @Override
        public ObservableFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            // Converted to milliseconds so the test compares plain numbers whatever unit the
            // caller used.
            delays.add(unit.toMillis(delay));
            ListenableTask task = new ListenableTask(command);
            tasks.add(task);
            return task;
        }

        @Override
        public void execute(Runnable command) {
            tasks.add(command);
        }

        /**
         * Both submit forms throw, so the test fails loudly if either is called.
         */
        @Override
        public <T> ObservableFuture<T> submit(java.util.concurrent.Callable<T> task) {
            throw new UnsupportedOperationException();
        }

        @Override
        public ObservableFuture<?> submit(Runnable task) {
            throw new UnsupportedOperationException();
        }

        /**
         * Runs tasks first in, first out, including any that running tasks add, until the queue is
         * empty.
         */
        void runAll() {
            while (!tasks.isEmpty()) {
                tasks.remove(0).run();
            }
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return false;
        }
    }

    private static final class ListenableTask extends FutureTask<Object> implements ObservableFuture<Object> {
        ListenableTask(Runnable runnable) {
            // Wraps the Runnable with a null result, so it can be queued and run like any other
            // task.
            super(runnable, null);
        }

        /**
         * Listeners are dropped, so nothing is told when the task completes.
         */
        @Override
        public void addListener(Runnable listener, Executor executor) {
        }
    }

    @Test
    public void requestDuringAPassRunsOneMorePassAndQueuedRequestsCollapse() {
        ManualScheduler scheduler = new ManualScheduler();
        // The one-element array lets the pass lambda reach the committer it is passed to.
        CacheCommitter[] self = new CacheCommitter[1];
        int[] passes = {0};
        // The second lambda counts passes. On its first run it schedules again, which is a request
        // arriving during a pass; the first lambda does nothing.
        self[0] = new CacheCommitter(MapType.ROAD_GRAPH, () -> { }, () -> {
            passes[0]++;
            if (passes[0] == 1) {
                self[0].schedule(true);
            }
        }, null, scheduler);

        self[0].schedule(true);
        self[0].schedule(true);
        self[0].schedule(false);
        // Three requests before anything ran leave a single queued task.
        assertEquals(1, scheduler.tasks.size());
        scheduler.runAll();
        // The request made during the first pass caused exactly one more pass, not one per
        // request.
        assertEquals(2, passes[0]);

        // Idle again: a slow request waits 3000 ms (1000 ms for satellite tiles).
        self[0].schedule(false);
        new CacheCommitter(MapType.SATELLITE, () -> { }, () -> { }, null, scheduler).schedule(false);
        // Only these two delays were recorded, so the earlier requests were queued without a
        // delay. The ROAD_GRAPH committer asked for 3000 ms and the SATELLITE one for 1000 ms.
        assertEquals(List.of(3000L, 1000L), scheduler.delays);
        scheduler.runAll();
        // Only the ROAD_GRAPH counter moves, because the satellite committer has its own empty
        // pass.
        assertEquals(3, passes[0]);
    }
}
