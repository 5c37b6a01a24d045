/*
 * Defines bf, holding public fields a and b plus a private byte d, with one static instance c
 * registered through at.a on class load; unlike its neighbours it extends at.c. The dispatch
 * method returns or records d, hands c and a two-element array to the inherited three-argument a,
 * makes a new bf or an a_2 tied to c, returns c, or builds the parser cached in e.
 */
package com.google.android.libraries.navigation.internal.abf;

public final class bf extends com.google.android.libraries.navigation.internal.adh.at.c<bf, bf.a_2>
        implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bf> e;
    public static final bf c = new bf();
    public int a;
    public com.google.android.libraries.navigation.internal.aci.av b;
    /**
     * Case 1 only ever writes 0 or 1, so the starting 2 identifies an instance on which case 1 has
     * not run.
     */
    private byte d = 2;

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(bf.class, c);
    }

    private bf() {}

    // Dispatches the generated message operations by their one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return d;
            case 1:
                // Null arg yields 0, any other arg yields 1; for example a(2, "x") stores 1.
                d = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] objects = {"", ""};
                    return a(c, "", objects);
                }
            case 3:
                return new bf();
            case 4:
                return new bf.a_2();
            case 5:
                return c;
            case 6:
                {
                    // The volatile read lets later calls skip the lock, and the locked re-check
                    // keeps e from being assigned twice.
                    com.google.android.libraries.navigation.internal.adh.cr parser = bf.e;
                    if (parser == null) {
                        synchronized (bf.class) {
                            parser = bf.e;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                                bf.e = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Unlike the other a_2 types here it extends at.d, paired with bf's own base at.c; its
     * constructor passes c to that superclass.
     */
    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.d<bf, bf.a_2>
            implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bf.c);
        }
    }
}
