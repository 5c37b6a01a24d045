/*
 * Defines an instance type with an int, a boolean, object fields of types cu, l and acm.n, and two
 * list fields c and d. It has a shared default h registered with the base class and a builder type
 * tied to h. The base class calls a(int, Object) with codes 1 to 7. These read or set byte i, pass
 * h and an entry array to the inherited a, create an instance or builder, fetch h, or fetch the cr
 * object kept in j.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class bf extends com.google.android.libraries.navigation.internal.adh.at<bf, bf.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final bf h = new bf();
    public int a;
    public boolean b;
    public cu e;
    public l f;
    public com.google.android.libraries.navigation.internal.acm.n g;
    /**
     * Both list fields start from the shared cv.b value, cast through raw bh so it fits each
     * element type.
     */
    public com.google.android.libraries.navigation.internal.adh.bh<cj> c = (com.google.android.libraries.navigation.internal.adh.bh<cj>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;
    public com.google.android.libraries.navigation.internal.adh.bh<cz> d = (com.google.android.libraries.navigation.internal.adh.bh<cz>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;
    /**
     * 2 is the initial state; case 1 only ever writes 1 for a non-null obj or 0 for null.
     */
    private byte i = 2;

    private bf() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bf, bf.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bf.h);
        }
    }

    static {
        // h is assigned above, so registration gets the built default.
        com.google.android.libraries.navigation.internal.adh.at.a(bf.class, h);
    }

    // Handles the base class's numbered operations.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        // For example, i = 2 lands on case 1 and stores the byte; i = 9 throws.
        switch (i - 1) {
            case 0:
                result = Byte.valueOf(this.i);
                break;
            case 1:
                this.i = (byte) (obj != null ? 1 : 0);
                result = null;
                break;
            case 2:
                // Nine entries go with h to the inherited a in this order. cj.class and cz.class
                // are the element types of lists c and d.
                result = a(h, "", new Object[]{"", "", "", cj.class, "", cz.class, "", "", ""});
                break;
            case 3:
                // Each new instance starts with i at 2 and both lists at cv.b.
                result = new bf();
                break;
            case 4:
                result = new bf.a_2();
                break;
            case 5:
                result = h;
                break;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = bf.j;
                // Double-checked: volatile j publishes the built cr, and the inner read stops a
                // second one from being made.
                if (parser == null) {
                    synchronized (bf.class) {
                        parser = bf.j;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(h);
                            bf.j = parser;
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

    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bf> j;
}
