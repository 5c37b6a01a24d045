// Stand-in for the maker's assembly library's serial task queue: tasks run one at a time on one
// worker thread, each finishing on the main thread. Replace cancels the tasks still waiting.
package com.didi.nova.assembly.serial;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialTaskQueue {

    public enum AppendMode {
        Replace
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Deque<SerialTask> pending = new ArrayDeque<>();

    public void append(SerialTask task, AppendMode mode) {
        List<SerialTask> canceled;
        synchronized (pending) {
            canceled = new ArrayList<>(pending);
            pending.clear();
            pending.add(task);
        }
        for (SerialTask old : canceled) {
            mainHandler.post(old::onCancel);
        }
        worker.execute(this::runNext);
    }

    private void runNext() {
        SerialTask task;
        synchronized (pending) {
            task = pending.poll();
        }
        if (task != null) {
            task.onWorkThread();
            mainHandler.post(task::onMainThread);
        }
    }
}
