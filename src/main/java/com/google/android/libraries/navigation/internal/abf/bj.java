/*
 * Defines bj, holding public fields a and b plus a private byte d, with a single static instance c
 * registered through at.a during class loading. Its dispatch method returns or sets d, passes c
 * and a two-element array to the inherited three-argument a, makes a new bj or an a_2 around c,
 * returns c, or builds a parser once and caches it in e.
 */
package com.google.android.libraries.navigation.internal.abf;

public final class bj extends com.google.android.libraries.navigation.internal.adh.at<bj, bj.a_2>
        implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bj> e;
    public static final bj c = new bj();
    public int a;
    public com.google.android.libraries.navigation.internal.aci.av b;
    /**
     * Begins at 2, which case 1 never stores, so 2 shows case 1 has not been called on this
     * instance.
     */
    private byte d = 2;

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(bj.class, c);
    }

    private bj() {}

    // Dispatches the generated message operations by their one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return d;
            case 1:
                // Null arg records 0 and any other records 1; a(2, null) then a(1, null) returns
                // 0.
                d = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] objects = {"", ""};
                    return a(c, "", objects);
                }
            case 3:
                return new bj();
            case 4:
                return new bj.a_2();
            case 5:
                return c;
            case 6:
                {
                    // The re-read inside the lock stops a second thread that also saw null from
                    // assigning its own parser to e.
                    com.google.android.libraries.navigation.internal.adh.cr parser = bj.e;
                    if (parser == null) {
                        synchronized (bj.class) {
                            parser = bj.e;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                                bj.e = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bj, bj.a_2>
            implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bj.c);
        }
    }
}
