// Stand-in for the navigation library's injection provider (another shaded copy): hands out an instance.
package com.google.android.libraries.navigation.internal.providers;

public interface Factory2<T> {
    T get();
}
