/*
 * By default, errors and completion do nothing, so a subclass that overrides only onNext is never
 * told that the stream failed or ended.
 */
package com.didi.rider.util.rxjava;

import io.reactivex.observers.DisposableObserver;

/**
 * A disposable observer whose subclasses only have to handle onNext; errors and completion are
 * ignored unless overridden.
 */
public abstract class RiderObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
