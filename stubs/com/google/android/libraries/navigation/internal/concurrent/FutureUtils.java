// Stand-in for the navigation library's shaded future helpers: a callback told of a future's result.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static <T> void addCallback(ObservableFuture<T> future, ResultCallback<? super T> callback, Executor executor) {
        future.addListener(() -> {
            T result;
            try {
                boolean interrupted = false;
                while (true) {
                    try {
                        result = future.get();
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(result);
        }, executor);
    }
}
