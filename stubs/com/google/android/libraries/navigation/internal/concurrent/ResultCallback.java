// Stand-in for the navigation library's shaded future callback.
package com.google.android.libraries.navigation.internal.concurrent;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable t);
}
