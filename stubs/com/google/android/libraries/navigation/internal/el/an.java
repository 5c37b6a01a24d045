// Stand-in for the navigation library's el.an (label styles by feature), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public interface an {
    // The highest style id.
    int a();
}
