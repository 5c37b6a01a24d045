/*
 * Single-method sink for a successful result, usable as a lambda.
 */
package com.google.android.libraries.navigation.internal.executor;

public interface ResultConsumer<T> {
    void accept(T t);
}
