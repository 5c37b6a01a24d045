// Stand-in for the navigation library's el.t (something on the map that can be picked), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public interface t<T extends t<T, S>, S> {
    // Sets the pick listener.
    void a(aw<? super T> listener);

    // Removes the pick listener.
    void b_();

    // Clears the pick listener.
    void f();
}
