// Stand-in for the navigation library's shaded Guava: a function (Function).
package com.google.android.libraries.navigation.internal.yv;

public interface t<F, T> {
    T a(F input);
}
