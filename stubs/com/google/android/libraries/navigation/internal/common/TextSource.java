// Stand-in for the navigation library's text supplier.
package com.google.android.libraries.navigation.internal.common;

public interface TextSource<T> {
    T get();
}
