// Stand-in for the navigation library's shaded Guava future under a plain name: runs listeners when done (ListenableFuture).
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableResult<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
