// Stand-in for the navigation library's el.ar (a style spec the renderer loads), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public interface ar {
    // Runs the callback once the spec is loaded.
    void a(Runnable onLoaded);

    // The id that the renderer gave what it loaded.
    int a();
}
