// Stand-in for the navigation library's shaded Guava Futures.addCallback under a plain name: the callback hears of the result.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ResultCallbacks {
    private ResultCallbacks() {
    }

    public static <V> void addCallback(ListenableResult<V> future, ResultCallback<? super V> callback, Executor executor) {
        future.addListener(() -> {
            V value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (InterruptedException | RuntimeException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }
}
