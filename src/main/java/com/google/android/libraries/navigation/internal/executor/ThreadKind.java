/*
 * Gives each of the library's thread kinds a display name and an android.os.Process priority, and
 * answers whether the current thread belongs to a kind. UI_THREAD is recognised by comparing
 * against the main looper's thread. Every other kind is recognised only through a thread that
 * implements Holder and reports that kind, as threads from Threads.PriorityThreadFactory do.
 * checkOnThread turns a mismatch into an exception, and assertCurrent and checkThread are other
 * names for it.
 */
package com.google.android.libraries.navigation.internal.executor;

import android.os.Looper;
import android.os.Process;

/** The library's threads: each with a name and a priority; threads of a kind hold their kind. */
public enum ThreadKind {
    UI_THREAD("UI", Process.THREAD_PRIORITY_DISPLAY),
    BACKGROUND_THREADPOOL("Background", Process.THREAD_PRIORITY_BACKGROUND),
    TILE_PREP_THREADPOOL("TilePrep", Process.THREAD_PRIORITY_BACKGROUND),
    ROAD_GRAPH_TILE_PREP_THREADPOOL("RoadGraphTilePrep", Process.THREAD_PRIORITY_BACKGROUND),
    LABELING_THREAD("Labeling", Process.THREAD_PRIORITY_DEFAULT),
    GMM_PICKER("Picker", Process.THREAD_PRIORITY_DEFAULT),
    GMM_STORAGE("Storage", Process.THREAD_PRIORITY_BACKGROUND),
    LOCATION_SENSORS("LocationSensors", Process.THREAD_PRIORITY_DEFAULT),
    LOCATION_DISPATCHER("LocationDispatcher", Process.THREAD_PRIORITY_DEFAULT),
    LOCATION_FRESHNESS_WAITING_THREADPOOL("LocationFreshness", Process.THREAD_PRIORITY_BACKGROUND),
    NAVIGATION_INTERNAL("NavigationInternal", Process.THREAD_PRIORITY_DEFAULT),
    NETWORK_THREADPOOL("Network", Process.THREAD_PRIORITY_BACKGROUND),
    ALERT_CONTROLLER("AlertController", Process.THREAD_PRIORITY_DEFAULT);

    /** A thread that runs the tasks of one kind. */
    public interface Holder {
        ThreadKind getThreadKind();
    }

    public final String threadName;
    public final int priority;

    ThreadKind(String threadName, int priority) {
        this.threadName = threadName;
        this.priority = priority;
    }

    public boolean isOnThread() {
        if (this == UI_THREAD) {
            return Looper.getMainLooper().getThread() == Thread.currentThread();
        }
        Thread thread = Thread.currentThread();
        // A thread that is not a Holder, such as a plain pool thread, belongs to no non-UI kind,
        // even if it runs that kind's tasks.
        return thread instanceof Holder && ((Holder) thread).getThreadKind() == this;
    }

    /** Throws unless the current thread is (or, with false, is not) of this kind. */
    public void checkOnThread(boolean expected) {
        if (isOnThread() != expected) {
            // For example, checking BACKGROUND_THREADPOOL with true on the main thread throws "Not
            // on Background thread: main".
            throw new IllegalStateException((expected ? "Not on " : "Unexpectedly on ") + threadName + " thread: " + Thread.currentThread().getName());
        }
    }

    public void assertCurrent(boolean expected) {
        checkOnThread(expected);
    }

    public void checkThread(boolean expected) {
        checkOnThread(expected);
    }
}
