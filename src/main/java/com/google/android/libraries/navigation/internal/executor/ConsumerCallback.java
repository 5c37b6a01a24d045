/*
 * Forwards a successful future result to a ResultConsumer; onFailure is inherited unchanged from
 * DefaultCallback.
 */
package com.google.android.libraries.navigation.internal.executor;

class ConsumerCallback<T> extends DefaultCallback<T> {
    private final ResultConsumer<? super T> consumer;

    ConsumerCallback(ResultConsumer<? super T> resultConsumer) {
        this.consumer = resultConsumer;
    }

    @Override
    public void onSuccess(T t) {
        this.consumer.accept(t);
    }
}
