/*
 * Adapts a single-method ResultConsumer to the ResultCallback interface and attaches it to an
 * ObservableFuture on a chosen executor. toCallback drops failures, while the other two methods
 * use ConsumerCallback, whose failure handling comes from DefaultCallback.
 */
package com.google.android.libraries.navigation.internal.executor;

import com.google.android.libraries.navigation.internal.async.DelegatingCallback;
import com.google.android.libraries.navigation.internal.concurrent.FutureUtils;
import com.google.android.libraries.navigation.internal.concurrent.ObservableFuture;
import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;

import java.util.concurrent.Executor;

public final class CallbackAdapters {
    public static <T> ResultCallback<T> toCallback(ResultConsumer<T> resultConsumer) {
        return new IgnoreFailureCallback<>(resultConsumer);
    }

    public static <T> void addCallback(ObservableFuture<T> future, ResultConsumer<? super T> resultConsumer, Executor executor) {
        FutureUtils.addCallback(future, new ConsumerCallback(resultConsumer), executor);
    }

    /**
     * Registers the same way addCallback does, but through a DelegatingCallback wrapper that is
     * handed back to the caller after it is attached.
     */
    public static <T> DelegatingCallback<T> callbackAsFuture(ObservableFuture<T> future, ResultConsumer<? super T> resultConsumer, Executor executor) {
        DelegatingCallback delegatingCallback = new DelegatingCallback<>(new ConsumerCallback<>(resultConsumer));
        FutureUtils.addCallback(future, delegatingCallback, executor);
        return delegatingCallback;
    }
}
