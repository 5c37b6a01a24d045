// Stand-in for the navigation library's shaded Guava: a future that runs listeners when done (ListenableFuture).
package com.google.android.libraries.navigation.internal.zz;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface bb<V> extends Future<V> {
    // Runs the listener on the executor once the future is done (addListener).
    void a(Runnable listener, Executor executor);
}
