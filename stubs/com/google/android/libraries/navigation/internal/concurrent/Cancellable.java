// Stand-in for the navigation library's cancellable wait for a result.
package com.google.android.libraries.navigation.internal.concurrent;

public interface Cancellable<T> {
    void cancel();
}
