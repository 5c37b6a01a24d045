/*
 * Helpers that attach one shared result callback to futures and build a one-shot executor gated on
 * activity resumption. attachErrorHandler maps any future's value to null through NullFunction, so
 * attachCallback can take the result as a Void future. createExecutor registers a
 * LifecycleExecutor with the lifecycle monitor. The first resume unregisters it and then either
 * runs the held task or records that a later task may run at once.
 */
package com.google.android.libraries.navigation.internal.factory;

import android.app.Activity;

import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.ListenableResult;
import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;
import com.google.android.libraries.navigation.internal.concurrent.ResultCallbacks;
import com.google.android.libraries.navigation.internal.concurrent.ResultTransforms;
import com.google.android.libraries.navigation.internal.logging.Logger;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class CallbackUtil {
    public static final Logger logger = Logger.forClassName("com/google/android/libraries/navigation/internal/wu/bl");

    /**
     * Stateless singleton whose single onFailure method satisfies both ThrowableHandler and
     * ResultCallback; attachCallback shares it across futures through INSTANCE.
     */
    static final class IgnoreCancellationCallback implements ThrowableHandler, ResultCallback {
        public static final IgnoreCancellationCallback INSTANCE = new IgnoreCancellationCallback();

        private IgnoreCancellationCallback() {
        }

        @Override
        public final void onFailure(Throwable th) {
            if (th instanceof CancellationException) {
                return;
            }
        }

        @Override
        public final void onSuccess(Object result) {
            // Only null reaches here for a Void future; a non-null result of another type would
            // throw ClassCastException.
            Void value = (Void) result;
        }
    }

    /** Runs at most one task, holding it back until an activity resumes while none is active. */
    private static final class LifecycleExecutor implements ActivityResumeCallback, Executor {
        private final AppLifecycleMonitor lifecycle;
        /**
         * Set when a resume arrives before any task, so that execute runs a later task
         * immediately.
         */
        private boolean resumed;
        /**
         * Holds the latest task given while no activity counted as active; a second execute before
         * the resume replaces the first.
         */
        private Runnable pendingRunnable;
        /**
         * Set by the first run so that at most one task ever executes.
         */
        private boolean ran;

        LifecycleExecutor(AppLifecycleMonitor lifecycle) {
            this.lifecycle = lifecycle;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            // Unregisters before taking the lock, so the monitor stops delivering resumes to this
            // executor; the pending task is then handled under the lock.
            this.lifecycle.unregister(this);
            synchronized (this) {
                if (this.pendingRunnable != null) {
                    // Runs the held task on the resuming thread while holding this executor's
                    // lock, then clears the reference.
                    runOnce(this.pendingRunnable);
                    this.pendingRunnable = null;
                } else {
                    this.resumed = true;
                }
            }
        }

        @Override
        public final void execute(Runnable runnable) {
            synchronized (this) {
                // Runs at once if a resume was seen or the monitor counts at least one active
                // activity; for example, activityCount 0 with no resume stores the task instead.
                if (this.resumed || this.lifecycle.activityCount.get() > 0) {
                    runOnce(runnable);
                } else {
                    this.pendingRunnable = runnable;
                }
            }
        }

        /**
         * Only the first task passed here runs; any later task is ignored without notice.
         */
        private final void runOnce(Runnable runnable) {
            if (!this.ran) {
                this.ran = true;
                runnable.run();
            }
        }
    }

    static Executor createExecutor(AppLifecycleMonitor lifecycle) {
        LifecycleExecutor lifecycleExecutor = new LifecycleExecutor(lifecycle);
        // Registers before handing the executor out, so a resume that happens after this point
        // reaches it.
        lifecycle.register(lifecycleExecutor);
        return lifecycleExecutor;
    }

    public static void attachErrorHandler(ListenableResult<?> future) {
        // NullFunction discards the value, giving a Void-typed future that attachCallback accepts,
        // whatever the source type.
        attachCallback(ResultTransforms.transform(future, NullFunction.INSTANCE, DirectExecutor.INSTANCE));
    }

    public static void attachCallback(ListenableResult<Void> future) {
        ResultCallbacks.addCallback(future, IgnoreCancellationCallback.INSTANCE, DirectExecutor.INSTANCE);
    }
}
