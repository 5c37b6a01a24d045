// Stand-in for the navigation library's callback wrapper: hands a future's result on to another callback.
package com.google.android.libraries.navigation.internal.async;

import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;

public class DelegatingCallback<T> implements ResultCallback<T> {
    private final ResultCallback<? super T> delegate;

    public DelegatingCallback(ResultCallback<? super T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(T result) {
        delegate.onSuccess(result);
    }

    @Override
    public void onFailure(Throwable t) {
        delegate.onFailure(t);
    }
}
