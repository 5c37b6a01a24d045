/*
 * Holds one field b of type aaw.b.a_2 alongside int a. It creates a single default c when the
 * class initializes and builds a_2 builders on c. Every operation goes through a(int, Object),
 * where i from 1 to 7 selects one of these: reading or writing the byte d, making a new ay or
 * builder, returning c, or fetching the cr kept in e.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class ay extends com.google.android.libraries.navigation.internal.adh.at<ay, ay.a_2> implements cj {
    public int a;
    public com.google.android.libraries.navigation.internal.aaw.b.a_2 b;
    public static final ay c;
    private static volatile cr<ay> e;
    private byte d = 2;

    private ay() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<ay, ay.a_2> implements cj {
        a_2() {
            super(ay.c);
        }
    }

    // The operation to run is selected by i; case 6 lazily creates the shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        cr<ay> extension;
        switch (i - 1) {
            case 0:
                // Returned as the raw byte, so callers see 2 until case 1 has run.
                return d;
            case 1:
                byte b = (byte) (obj != null ? 1 : 0);
                this.d = b;
                return null;
            case 2:
                return a(c, "", new Object[]{"", ""});
            case 3:
                return new ay();
            case 4:
                return new a_2();
            case 5:
                return c;
            case 6:
                cr<ay> extension2 = e;
                if (extension2 != null) {
                    return extension2;
                }
                synchronized (ay.class) {
                    cr<ay> extension3 = e;
                    extension = extension3;
                    if (extension3 == null) {
                        // The cr is built from the default c, so every caller of case 6 gets the
                        // same object tied to that default.
                        extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                        e = extension;
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ay defaultInstance = new ay();
        c = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(ay.class, defaultInstance);
    }
}
