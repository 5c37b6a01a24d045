// Stand-in for the navigation library's config update callback (not in this tree): told of a new value.
package com.google.android.libraries.navigation.internal.sf;

public interface h<T> {
    void a(T value);
}
