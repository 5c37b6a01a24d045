// Stand-in for the navigation library's injection provider (the sources copy): hands out a value.
package com.google.android.libraries.navigation.internal.sources;

public interface ValueSource<T> {
    T get();
}
