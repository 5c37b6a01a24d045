// Stand-in for the navigation library's shaded future helpers: a callback told of a future's result.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    // The value of a future that is done (Futures.getDone): its failure is rethrown unchecked.
    public static <T> T getDone(ObservableFuture<T> future) {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            // Guava's getDone throws the checked ExecutionException; this stub wraps its cause in
            // a RuntimeException instead.
            throw new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike Guava, callback isn't null-checked here; a null one fails only once the listener
     * runs.
     */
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
