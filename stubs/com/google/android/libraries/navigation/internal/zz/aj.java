// Stand-in for the navigation library's shaded Guava: a future with chained steps (FluentFuture).
package com.google.android.libraries.navigation.internal.zz;

import com.google.common.base.Function;
import java.util.concurrent.Executor;

public final class aj<V> extends c<V> {
    private aj() {
    }

    // Wraps a future (from).
    @SuppressWarnings("unchecked")
    public static <V> aj<V> c(bb<V> future) {
        if (future instanceof aj) {
            return (aj<V>) future;
        }
        // Cancelling the wrapper leaves the wrapped future running, unlike Guava's
        // FluentFuture.from, which forwards cancel to it.
        aj<V> result = new aj<>();
        result.a(future);
        return result;
    }

    // transform
    public <T> aj<T> a(Function<? super V, T> function, Executor executor) {
        return c(ao.b(this, function, executor));
    }

    // catchingAsync
    public <X extends Throwable> aj<V> a(Class<X> exceptionType, q<? super X, ? extends V> fallback, Executor executor) {
        return c(ao.a(this, exceptionType, fallback, executor));
    }
}
