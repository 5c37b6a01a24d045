/*
 * Ignores success and turns a failed future into a thrown exception on whichever thread runs the
 * callback.
 */
package com.google.android.libraries.navigation.internal.executor;

import com.google.android.libraries.navigation.internal.base.ThrowableUtils;
import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;

import java.util.concurrent.CancellationException;

final class CrashingCallback<T> implements ResultCallback<T> {
    @Override
    public final void onFailure(Throwable t) {
        // Cancellation is the only failure that returns quietly.
        if (!(t instanceof CancellationException)) {
            ThrowableUtils.throwIfUnchecked(t);
            throw new UnexpectedFailureException(t);
        }
    }

    @Override
    public final void onSuccess(T t) {
    }
}
