/*
 * Checks two helpers. ThrottledUpdater hands the latest value to an OverlayRefresh.b target
 * through a single queued run. CompletionGate holds tasks until onComplete and then runs them in
 * order.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OverlayRefreshTest {

    @Test
    public void updatesBeforeARunCollapseToTheLatestValue() {
        List<Runnable> queue = new ArrayList<>();
        List<Integer> delivered = new ArrayList<>();
        // The target puts runs in the list instead of executing them, so the test chooses when
        // each one runs.
        OverlayRefresh.b target = new OverlayRefresh.b(queue::add) {
            @Override
            void a(int value) {
                delivered.add(value);
            }
        };
        ThrottledUpdater updater = new ThrottledUpdater(target);

        updater.update(1);
        updater.update(2);
        assertEquals(1, queue.size());
        queue.remove(0).run();
        assertEquals(List.of(2), delivered);

        // After a run, a plain schedule queues again and repeats the last value.
        updater.schedule();
        assertEquals(1, queue.size());
        queue.remove(0).run();
        assertEquals(List.of(2, 2), delivered);
    }

    @Test
    public void tasksWaitForTheCompletionAndRunOnceInOrder() {
        CompletionGate gate = new CompletionGate();
        List<String> ran = new ArrayList<>();
        gate.runWhenReady(() -> ran.add("a"));
        gate.runWhenReady(() -> ran.add("b"));
        assertEquals(List.of(), ran);

        gate.onComplete(null);
        // A second onComplete runs nothing again.
        gate.onComplete(null);
        assertEquals(List.of("a", "b"), ran);

        gate.runWhenReady(() -> ran.add("c"));
        // Once complete, a task runs at once.
        assertEquals(List.of("a", "b", "c"), ran);
    }
}
