// Stand-in for the navigation library's ij.c (a camera target), which is not in this tree.
package com.google.android.libraries.navigation.internal.ij;

public class c {
    public final a_2 a;

    public c(a_2 kind) {
        this.a = kind;
    }
}
