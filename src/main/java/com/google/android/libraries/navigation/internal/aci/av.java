/*
 * Defines an instance type with int, String, boolean and object fields plus the list field f, a
 * shared default n, and a builder type tied to n. The base class drives it through a(int, Object):
 * codes 1 and 2 read and store the byte o, and code 3 returns the inherited a's result for n and
 * an entry array. Codes 4 to 6 give a new instance, a new builder or n itself. Code 7 gives a cr
 * object built once from n and cached in p.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class av extends com.google.android.libraries.navigation.internal.adh.at<av, av.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final av n = new av();
    public int a;
    public com.google.android.libraries.navigation.internal.zr.a_2.a_3 d;
    public int e;
    public boolean g;
    public boolean h;
    public com.google.android.libraries.navigation.internal.zn.u.a_2 i;
    public int j;
    public cf.a_2 k;
    public boolean l;
    public aa m;
    public String b = "";
    public String c = "";
    /**
     * Casting through the raw bh type lets the shared cv.b value start a list field of zn.x.b
     * elements.
     */
    public com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.zn.x.b> f = (com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.zn.x.b>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;
    /**
     * Starts at 2, a value case 1 never writes, so 2 means nothing has been stored yet; case 1
     * stores 1 for a non-null obj and 0 for null.
     */
    private byte o = 2;

    /**
     * Private, so instances come only from n's initializer and from case 3 below.
     */
    private av() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<av, av.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(av.n);
        }
    }

    static {
        // n is declared above this block, so it is already built when registered here.
        com.google.android.libraries.navigation.internal.adh.at.a(av.class, n);
    }

    // Handles the base class's numbered operations.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 0:
                // Right after construction this returns 2, until code 2 has stored 0 or 1.
                result = Byte.valueOf(this.o);
                break;
            case 1:
                this.o = (byte) (obj != null ? 1 : 0);
                result = null;
                break;
            case 2:
                // Passes n and a 15-entry array positionally to the inherited a. The entries
                // include the value of ac.b() and the class object of zn.x.b, the element type of
                // f, so their order is part of what a receives.
                result = a(n, "", new Object[]{"", "", "", "", ac.b(), "",
                        com.google.android.libraries.navigation.internal.zn.x.b.class, "", "", "", "", "", "",
                        "", ""});
                break;
            case 3:
                result = new av();
                break;
            case 4:
                result = new av.a_2();
                break;
            case 5:
                // Returns the shared n itself, so a change made to its public fields is seen by
                // every user of n.
                result = n;
                break;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = av.p;
                // Double-checked: p is volatile, so a thread that sees it non-null also sees it
                // fully built, and the second read under the lock stops two racing threads from
                // each storing one.
                if (parser == null) {
                    synchronized (av.class) {
                        parser = av.p;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(n);
                            av.p = parser;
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

    private static volatile com.google.android.libraries.navigation.internal.adh.cr<av> p;
}
