/*
 * Starts an Android HandlerThread for a ThreadKind, wraps its looper in an executor, and registers
 * that executor with a TaskRegistry's ExecutorRegistry when a registry is given. When registered,
 * quit() first runs a ThreadAttachTask that unregisters the ThreadKind, then stops the looper.
 */
package com.google.android.libraries.navigation.internal.executor;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.didiglobal.booster.instrument.ShadowThread;
import com.google.android.libraries.navigation.internal.logging.Logger;

public class ManagedHandlerThread extends HandlerThread implements ThreadKind.Holder {
    private static final Logger logger = Logger.create("com/google/android/libraries/navigation/internal/od/w");
    /**
     * Stays null unless createNamed was given a TaskRegistry.
     */
    private Runnable quitHook = null;
    private final ThreadKind spec;

    public static ManagedHandlerThread create(Context context, ThreadKind spec, TaskRegistry threadRegistry) {
        return createNamed(context, spec, spec.threadName, threadRegistry);
    }

    public static ManagedHandlerThread createNamed(Context context, ThreadKind spec, String name, TaskRegistry taskRegistryProvider) {
        ManagedHandlerThread thread = new ManagedHandlerThread(context, spec, name);
        // The thread must be started before getLooper(), which waits for the looper to be prepared
        // and returns null on a thread that was never started.
        ShadowThread.setThreadName(thread, "\u200bcom.google.android.libraries.navigation.internal.od.w").start();
        HandlerExecutor executor = new HandlerExecutor(thread.getLooper());
        if (taskRegistryProvider != null) {
            ExecutorRegistry registry = taskRegistryProvider.getExecutorRegistry();
            registry.register(spec, executor);
            thread.quitHook = new ThreadAttachTask(registry, spec);
        }
        return thread;
    }

    @Override
    public final ThreadKind getThreadKind() {
        return this.spec;
    }

    @Override // android.os.HandlerThread
    public boolean quit() {
        // Read once into a local so the null check and the call see the same value.
        Runnable quitHook = this.quitHook;
        if (quitHook != null) {
            quitHook.run();
        }
        return super.quit();
    }

    private ManagedHandlerThread(Context context, ThreadKind spec, String name) {
        super(ShadowThread.makeThreadName(name, "\u200bcom.google.android.libraries.navigation.internal.od.w"), spec.priority);
        this.spec = spec;
        Threads.threadInitializer.initialize(this, context);
    }

    static final class HandlerExecutor implements DelayableExecutor {
        private final Handler handler;

        public HandlerExecutor(Looper looper) {
            this.handler = new Handler(looper);
        }

        @Override
        public final void execute(Runnable runnable) {
            // Handler.post returns false once the looper is quitting, so execute fails loudly
            // instead of dropping the task.
            if (!this.handler.post(runnable)) {
                throw new IllegalStateException("Looper is exiting");
            }
        }

        @Override
        public final boolean tryExecute(Runnable runnable, long delayMillis) {
            // Unlike execute, a rejected post here just returns false; the delay is measured on
            // the uptime clock.
            return this.handler.postDelayed(runnable, delayMillis);
        }
    }
}
