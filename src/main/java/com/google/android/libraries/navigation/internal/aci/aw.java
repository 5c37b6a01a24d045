/*
 * Defines an instance type holding two ints and four object fields, one of type av. It has a
 * shared default g registered with the base class at initialization and a builder type tied to g.
 * The base class calls a(int, Object) with codes 1 to 7: read or set the byte h, get the inherited
 * a's result for g and an entry array, make an instance or builder, get g, or get the cr object
 * cached in i.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class aw extends com.google.android.libraries.navigation.internal.adh.at<aw, aw.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final aw g = new aw();
    public int a;
    public int b;
    public av c;
    public bq d;
    public cd e;
    public ca f;
    /**
     * 2 is never written by case 1, so it marks that no 0 or 1 has been stored yet.
     */
    private byte h = 2;

    private aw() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<aw, aw.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(aw.g);
        }
    }

    static {
        // Relies on g being set above; static initializers run in text order.
        com.google.android.libraries.navigation.internal.adh.at.a(aw.class, g);
    }

    // Handles the base class's numbered operations.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        // Subtracting 1 maps i = 1 to case 0 and i = 7 to case 6; other values throw
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                result = Byte.valueOf(this.h);
                break;
            case 1:
                // Only null versus non-null matters here: any non-null obj stores 1.
                this.h = (byte) (obj != null ? 1 : 0);
                result = null;
                break;
            case 2:
                // Hands g and a six-entry array to the inherited a; the entries go in order.
                result = a(g, "", new Object[]{"", "", "", "", "", ""});
                break;
            case 3:
                result = new aw();
                break;
            case 4:
                result = new aw.a_2();
                break;
            case 5:
                result = g;
                break;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = aw.i;
                // Reads i outside the lock first so calls after the first avoid synchronizing; the
                // read inside the lock keeps a second cr from being built.
                if (parser == null) {
                    synchronized (aw.class) {
                        parser = aw.i;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(g);
                            aw.i = parser;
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

    private static volatile com.google.android.libraries.navigation.internal.adh.cr<aw> i;
}
