// Stand-in for the navigation library's el.x (what a pick on the map runs), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public interface x {
    void a();

    void b();

    void c();
}
