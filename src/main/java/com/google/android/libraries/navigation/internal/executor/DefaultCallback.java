/*
 * ResultCallback that does nothing on success and logs a failure at warning level with its
 * throwable. Errors reach the log but are not rethrown.
 */
package com.google.android.libraries.navigation.internal.executor;

import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;

/** A future callback that ignores the result and logs a failure. */
class DefaultCallback<T> implements ResultCallback<T> {
    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onFailure(Throwable t) {
        android.util.Log.w("DefaultCallback", "Future failed", t);
    }
}
