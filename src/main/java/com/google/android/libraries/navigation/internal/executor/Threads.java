/*
 * Creates the library's threads. PriorityThreadFactory names each new thread after its kind with a
 * running count, wraps the task in a PriorityRunnable for that kind, and makes the thread a
 * KindThread so ThreadKind.isOnThread recognises it. Before it is returned, each thread passes
 * through the static threadInitializer, which does nothing unless it is reassigned.
 */
package com.google.android.libraries.navigation.internal.executor;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** The library's threads: how they are made, set up and named. */
public final class Threads {
    /** Sets up a new thread of the library before it starts. */
    public interface ThreadInitializer {
        void initialize(Thread thread, Context context);
    }

    /** The set-up that each new thread gets; none by default. */
    public static ThreadInitializer threadInitializer = (thread, context) -> { };

    private Threads() {
    }

    static void logWarning(String message) {
        Log.w("Threads", message);
    }

    /** Makes the threads of one kind, each running its tasks at the kind's priority. */
    public static final class PriorityThreadFactory implements ThreadFactory {
        private final Context context;
        private final ThreadKind kind;
        private final AtomicInteger count = new AtomicInteger();

        public PriorityThreadFactory(Context context, ThreadKind kind) {
            this.context = context;
            this.kind = kind;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // incrementAndGet starts at 1 and is atomic, so concurrent calls still get distinct
            // names: Network-1, Network-2, and so on.
            String name = kind.threadName + "-" + count.incrementAndGet();
            Thread thread = new KindThread(new PriorityRunnable(kind, name, runnable), name, kind);
            threadInitializer.initialize(thread, context);
            return thread;
        }
    }

    private static final class KindThread extends Thread implements ThreadKind.Holder {
        private final ThreadKind kind;

        KindThread(Runnable runnable, String name, ThreadKind kind) {
            super(runnable, name);
            this.kind = kind;
        }

        @Override
        public ThreadKind getThreadKind() {
            return kind;
        }
    }
}
