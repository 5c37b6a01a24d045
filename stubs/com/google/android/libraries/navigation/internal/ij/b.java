// Stand-in for the navigation library's ij.b (builds a camera target), which is not in this tree.
package com.google.android.libraries.navigation.internal.ij;

public class b<T> {
    public a_2 a;

    public c a() {
        return new c(a);
    }
}
