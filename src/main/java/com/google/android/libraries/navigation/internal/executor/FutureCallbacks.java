/*
 * Attaches callbacks that take no result consumer to an ObservableFuture. addCallback uses
 * DefaultCallback; addCrashingCallback uses CrashingCallback, so any failure other than
 * cancellation is thrown on the executor's thread.
 */
package com.google.android.libraries.navigation.internal.executor;

import com.google.android.libraries.navigation.internal.concurrent.FutureUtils;
import com.google.android.libraries.navigation.internal.concurrent.ObservableFuture;

import java.util.concurrent.Executor;

public final class FutureCallbacks {
    public static <T> void addCallback(ObservableFuture<T> future, Executor executor) {
        // checkExecutor runs before the callback is attached, so any check added to it rejects the
        // executor first.
        checkExecutor(executor);
        FutureUtils.addCallback(future, new DefaultCallback(), executor);
    }

    public static <T> void addCrashingCallback(ObservableFuture<T> future, Executor executor) {
        checkExecutor(executor);
        FutureUtils.addCallback(future, new CrashingCallback(), executor);
    }

    private static void checkExecutor(Executor executor) {
        // Intentionally empty.
    }
}
