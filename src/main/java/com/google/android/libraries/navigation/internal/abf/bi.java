/*
 * Defines bi, holding public int fields a and b, an Object field c and a field d, plus a private
 * byte f, with one static instance e registered through at.a when the class loads. The dispatch
 * method reads or writes f, passes e and a four-element array to the inherited three-argument a,
 * creates a new bi or an a_2 tied to e, returns e, or builds the parser cached in g on first
 * request.
 */
package com.google.android.libraries.navigation.internal.abf;

public final class bi extends com.google.android.libraries.navigation.internal.adh.at<bi, bi.a_2>
        implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bi> g;
    public static final bi e = new bi();
    public int a;
    public int b;
    public Object c;
    public com.google.android.libraries.navigation.internal.aci.av d;
    /**
     * Case 1 only writes 0 or 1, so the starting 2 marks an instance where case 1 has not run.
     */
    private byte f = 2;

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(bi.class, e);
    }

    private bi() {}

    // Dispatches the generated message operations by their one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return f;
            case 1:
                // Stores 0 for a null arg and 1 for any other; for example a(2, new Object())
                // leaves f at 1.
                f = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] objects = {"", "", "", ""};
                    return a(e, "", objects);
                }
            case 3:
                return new bi();
            case 4:
                return new bi.a_2();
            case 5:
                return e;
            case 6:
                {
                    // Unlocked volatile read first, then a re-check under the class lock, so g is
                    // assigned just once even when several threads call case 6 together.
                    com.google.android.libraries.navigation.internal.adh.cr parser = bi.g;
                    if (parser == null) {
                        synchronized (bi.class) {
                            parser = bi.g;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(e);
                                bi.g = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bi, bi.a_2>
            implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bi.e);
        }
    }
}
