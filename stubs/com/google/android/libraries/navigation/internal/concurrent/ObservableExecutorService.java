// Stand-in for the navigation library's shaded listening executor service: submitted tasks give observable futures.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ObservableExecutorService extends ExecutorService {
    @Override
    <T> ObservableFuture<T> submit(Callable<T> task);

    @Override
    ObservableFuture<?> submit(Runnable task);
}
