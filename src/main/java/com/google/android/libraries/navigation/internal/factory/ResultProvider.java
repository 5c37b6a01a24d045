/*
 * Provider that yields a Clock on each get(). It fetches the optional clock from source, lets
 * ResultFactory fall back to a default, and fails in checkNotNullFromProvides on a null result.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.time.Clock;

public final class ResultProvider implements Provider {
    private final Provider<ValueFuture<Clock>> source;

    private ResultProvider(Provider<ValueFuture<Clock>> source) {
        this.source = source;
    }

    public static ResultProvider create(Provider<ValueFuture<Clock>> source) {
        return new ResultProvider(source);
    }

    private static Clock resolve(ValueFuture<Clock> future) {
        return Preconditions.checkNotNullFromProvides(ResultFactory.resolveDefault(future));
    }

    /**
     * There is no caching; each get() repeats the lookup and may build a new default.
     */
    private final Clock provide() {
        return resolve(this.source.get());
    }

    @Override
    public final Object get() {
        return provide();
    }
}
