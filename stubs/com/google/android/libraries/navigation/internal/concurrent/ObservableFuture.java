// Stand-in for the navigation library's shaded listenable future: a future that runs listeners when done.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture<T> extends Future<T> {
    void addListener(Runnable listener, Executor executor);
}
