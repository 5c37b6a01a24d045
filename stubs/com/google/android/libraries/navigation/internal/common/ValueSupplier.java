// Stand-in for the navigation library's shaded supplier under another name: hands out a value.
package com.google.android.libraries.navigation.internal.common;

public interface ValueSupplier<T> {
    T get();
}
