// Stand-in for the navigation library's lazy value: made on the first get, then kept.
package com.google.android.libraries.navigation.internal.lazy;

public interface LazyValue<T> {
    T get();
}
