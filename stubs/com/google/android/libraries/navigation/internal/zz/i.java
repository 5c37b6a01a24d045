// Stand-in for the navigation library's shaded Guava: a future of a function applied to another future's value (AbstractTransformFuture).
package com.google.android.libraries.navigation.internal.zz;

import com.google.common.base.Function;
import java.util.concurrent.Executor;

public final class i {
    private i() {
    }

    // create
    public static <I, O> bb<O> a(bb<I> input, Function<? super I, ? extends O> function, Executor executor) {
        // As with ao.b, cancelling the result leaves the input running, unlike Guava's transform.
        return ao.b(input, function, executor);
    }
}
