// Stand-in for the navigation library's shaded Guava: the callback of a future (FutureCallback).
package com.google.android.libraries.navigation.internal.zz;

public interface ap<V> {
    // The future succeeded with the result (onSuccess).
    void a(V result);

    // The future failed (onFailure).
    void a(Throwable t);
}
