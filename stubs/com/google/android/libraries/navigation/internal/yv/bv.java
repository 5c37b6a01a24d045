// Stand-in for the navigation library's shaded Guava: a supplier (Supplier).
package com.google.android.libraries.navigation.internal.yv;

public interface bv<T> {
    T a();
}
