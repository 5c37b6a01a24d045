/*
 * Wraps a single ap field b next to an int a in a final class. A shared default c is made in the
 * static block and passed to adh.at.a, and a_2 builders start from it. Calls to a(int, Object)
 * pick an operation by i, from reading the byte d to returning the shared cr held in e.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class aw extends com.google.android.libraries.navigation.internal.adh.at<aw, aw.a_2> implements cj {
    public int a;
    public ap b;
    public static final aw c;
    private static volatile cr<aw> e;
    private byte d = 2;

    private aw() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<aw, aw.a_2> implements cj {
        a_2() {
            super(aw.c);
        }
    }

    // The operation to run is selected by i; case 6 lazily creates the shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        cr<aw> extension;
        switch (i - 1) {
            case 0:
                return d;
            case 1:
                // A null obj stores 0 and any other obj stores 1, so the 2 set at construction
                // marks a byte that has never been written.
                byte b = (byte) (obj != null ? 1 : 0);
                this.d = b;
                return null;
            case 2:
                // The array has two entries here, the same count as the public instance fields a
                // and b.
                return a(c, "", new Object[]{"", ""});
            case 3:
                return new aw();
            case 4:
                return new a_2();
            case 5:
                return c;
            case 6:
                cr<aw> extension2 = e;
                if (extension2 != null) {
                    return extension2;
                }
                synchronized (aw.class) {
                    cr<aw> extension3 = e;
                    extension = extension3;
                    if (extension3 == null) {
                        extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                        e = extension;
                    }
                }
                return extension;
            default:
                // Any i outside 1 to 7 ends here. For example, a(0, x) computes case -1.
                throw new UnsupportedOperationException();
        }
    }

    static {
        aw defaultInstance = new aw();
        c = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(aw.class, defaultInstance);
    }
}
