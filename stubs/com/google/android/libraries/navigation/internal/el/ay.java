// Stand-in for the navigation library's el.ay (a picked feature: its kind and index), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public interface ay {
    bd<?> b();

    int c();
}
