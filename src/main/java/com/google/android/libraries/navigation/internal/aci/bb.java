/*
 * Defines an instance type with an int and a list field b of cs elements, a shared default c, and
 * a builder type tied to c. The class initializer registers c with the base class. The base class
 * then calls a(int, Object) by code. Codes 1 and 2 read and store the byte d, code 3 passes c and
 * an entry array to the inherited a, codes 4 to 6 give a new instance, a new builder or c, and
 * code 7 gives a cr object cached in e.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class bb extends com.google.android.libraries.navigation.internal.adh.at<bb, bb.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final bb c = new bb();
    public int a;
    /**
     * Begins at 2, a value case 1 never writes; case 1 sets 1 for a non-null obj and 0 for null.
     */
    private byte d = 2;
    /**
     * The raw bh cast lets the shared cv.b value be the starting value of this cs-typed list;
     * every new instance starts from that same value.
     */
    public com.google.android.libraries.navigation.internal.adh.bh<cs> b = (com.google.android.libraries.navigation.internal.adh.bh<cs>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;

    private bb() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bb, bb.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bb.c);
        }
    }

    static {
        // Runs after c's initializer, so a non-null instance is registered.
        com.google.android.libraries.navigation.internal.adh.at.a(bb.class, c);
    }

    // Handles the base class's numbered operations.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        // Codes 1 to 7 become cases 0 to 6; others throw.
        switch (i - 1) {
            case 0:
                result = Byte.valueOf(this.d);
                break;
            case 1:
                this.d = (byte) (obj != null ? 1 : 0);
                result = null;
                break;
            case 2:
                // Passes c and a three-entry array to the inherited a. The last entry is cs.class,
                // the element type of b.
                result = a(c, "", new Object[]{"", "", cs.class});
                break;
            case 3:
                result = new bb();
                break;
            case 4:
                result = new bb.a_2();
                break;
            case 5:
                result = c;
                break;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = bb.e;
                // The first null check avoids locking once e is set, and the second, under the
                // lock, lets only one thread create the cr.
                if (parser == null) {
                    synchronized (bb.class) {
                        parser = bb.e;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                            bb.e = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bb> e;
}
