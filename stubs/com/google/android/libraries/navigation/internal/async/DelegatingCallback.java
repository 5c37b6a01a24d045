// Stand-in for the navigation library's callback wrapper: hands a future's result on to another callback,
// unless it was cancelled first.
package com.google.android.libraries.navigation.internal.async;

import com.google.android.libraries.navigation.internal.concurrent.Cancellable;
import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;

public class DelegatingCallback<T> implements ResultCallback<T>, Cancellable<T> {
    private final ResultCallback<? super T> delegate;
    private volatile boolean cancelled;

    public DelegatingCallback(ResultCallback<? super T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(T result) {
        if (!cancelled) {
            delegate.onSuccess(result);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        if (!cancelled) {
            delegate.onFailure(t);
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
