// Stand-in for the navigation library's injection provider: hands out an instance.
package com.google.android.libraries.navigation.internal.inject;

public interface Provider<T> {
    T get();
}
