// Stand-in for the navigation library's shaded Guava: a predicate (Predicate).
package com.google.android.libraries.navigation.internal.yv;

public interface ak<T> {
    boolean a(T input);
}
