// Stand-in for the navigation library's og.b (a consumer of two values), which is not in this tree.
package com.google.android.libraries.navigation.internal.og;

public interface b<T, U> {
    void a(T first, U second);
}
