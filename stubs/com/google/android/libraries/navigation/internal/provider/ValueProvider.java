// Stand-in for the navigation library's injection provider (another shaded copy): hands out a value.
package com.google.android.libraries.navigation.internal.provider;

public interface ValueProvider<T> {
    T get();
}
