// Stand-in for the navigation library's el.aw (told when something on the map is tapped or long-pressed), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public interface aw<T> {
    // Tapped.
    void a(T source);

    // Long-pressed.
    void b(T source);
}
