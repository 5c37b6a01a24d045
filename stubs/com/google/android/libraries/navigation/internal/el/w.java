// Stand-in for the navigation library's el.w (the three numbers that key a layer's style), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public class w {
    public final int a;
    public final int b;
    public final int c;

    public w(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
