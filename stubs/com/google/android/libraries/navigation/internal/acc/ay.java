// Stand-in for the navigation library's acc.ay (a stroke of a line style in the compact style table), which is not in this tree.
package com.google.android.libraries.navigation.internal.acc;

public class ay {
    // A value with its presence flag: the colour, the end colour, the width, the dash count, the offset.
    public static final class a {
        public final int a;
        public final boolean b;

        public a(int value, boolean present) {
            this.a = value;
            this.b = present;
        }
    }

    public static final class b_ {
        public final int b;

        public b_(int count) {
            this.b = count;
        }
    }

    public final a a;
    public final a b;
    public final a c;
    public final b_ d;
    public final a e;
    private final int[] dashes;
    private final String stamp;
    private final x startCap;
    private final x endCap;

    public ay(a color, a endColor, a width, int[] dashes, a offset, String stamp, x startCap, x endCap) {
        this.a = color;
        this.b = endColor;
        this.c = width;
        this.dashes = dashes;
        this.d = new b_(dashes.length);
        this.e = offset;
        this.stamp = stamp;
        this.startCap = startCap;
        this.endCap = endCap;
    }

    // The dash length at an index.
    public int a(int index) {
        return dashes[index];
    }

    // Whether there is a stamp, and its name.
    public boolean c() {
        return stamp != null;
    }

    public String b() {
        return stamp;
    }

    // The start cap.
    public boolean e() {
        return startCap != null;
    }

    public x d() {
        return startCap;
    }

    // The end cap.
    public boolean g() {
        return endCap != null;
    }

    public x f() {
        return endCap;
    }
}
