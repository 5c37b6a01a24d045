// Stand-in for the navigation library's injection Lazy under another name: the value, made on first use and then kept.
package com.google.android.libraries.navigation.internal.lazy;

public interface LazyProvider<T> {
    T get();
}
