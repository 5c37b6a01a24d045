/*
 * ConsumerCallback variant that still passes successes to the consumer but swallows every failure,
 * cancellation included.
 */
package com.google.android.libraries.navigation.internal.executor;

final class IgnoreFailureCallback<T> extends ConsumerCallback<T> {
    public IgnoreFailureCallback(ResultConsumer<T> resultConsumer) {
        super(resultConsumer);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Failures are ignored.
    }
}
