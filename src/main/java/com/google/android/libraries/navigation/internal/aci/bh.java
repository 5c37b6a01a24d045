/*
 * Defines an instance type with an int and one aam.d field, a shared default c registered with the
 * base class, and a builder type tied to c. The base class drives it through a(int, Object) by
 * code. Codes 1 and 2 read and store byte d, and code 3 returns the inherited a's result for c and
 * an entry array. Codes 4 to 6 give a new instance, a new builder or c, and code 7 gives a cr
 * object made once and kept in e.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class bh extends com.google.android.libraries.navigation.internal.adh.at<bh, bh.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final bh c = new bh();
    public int a;
    public com.google.android.libraries.navigation.internal.aam.d b;
    /**
     * Case 1 writes only 0 or 1, so the starting 2 means nothing has been stored.
     */
    private byte d = 2;

    private bh() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bh, bh.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bh.c);
        }
    }

    static {
        // c is declared first, so it is already built when registered.
        com.google.android.libraries.navigation.internal.adh.at.a(bh.class, c);
    }

    // Handles the base class's numbered operations.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        // i = 1 reads the byte, i = 7 returns the cr; values outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                result = Byte.valueOf(this.d);
                break;
            case 1:
                this.d = (byte) (obj != null ? 1 : 0);
                result = null;
                break;
            case 2:
                // A two-entry array goes with c to the inherited a, in this order.
                result = a(c, "", new Object[]{"", ""});
                break;
            case 3:
                result = new bh();
                break;
            case 4:
                result = new bh.a_2();
                break;
            case 5:
                // Returns the shared default, so edits to its public fields affect every user of
                // c.
                result = c;
                break;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = bh.e;
                // Volatile e with a second check under bh.class means at most one cr is ever
                // stored and later calls read it without locking.
                if (parser == null) {
                    synchronized (bh.class) {
                        parser = bh.e;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                            bh.e = parser;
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

    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bh> e;
}
