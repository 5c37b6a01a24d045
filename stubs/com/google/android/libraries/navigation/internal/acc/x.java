// Stand-in for the navigation library's acc.x (a line cap: its shape's name and size), which is not in this tree.
package com.google.android.libraries.navigation.internal.acc;

public class x {
    public final ay.a a;
    private final String shape;

    public x(String shape, int size, boolean flagged) {
        this.shape = shape;
        this.a = new ay.a(size, flagged);
    }

    public String b() {
        return shape;
    }
}
