// Stand-in for the navigation library's en.c (the colour feature of route renderables), which is not in this tree.
package com.google.android.libraries.navigation.internal.en;

public class c {
    public final com.google.android.libraries.navigation.internal.el.v a;

    public c(com.google.android.libraries.navigation.internal.el.v colors) {
        this.a = colors;
    }
}
