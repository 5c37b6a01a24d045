/*
 * Defines bc, holding public fields a and b plus a private byte d, with a single static instance c
 * registered through at.a during class loading. Its dispatch method reports or records d, calls
 * the inherited three-argument a with c and a two-element array, creates a new bc or an a_2 bound
 * to c, returns c, or lazily builds the parser cached in e.
 */
package com.google.android.libraries.navigation.internal.abf;

public final class bc extends com.google.android.libraries.navigation.internal.adh.at<bc, bc.a_2>
        implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bc> e;
    public static final bc c = new bc();
    public int a;
    public com.google.android.libraries.navigation.internal.aci.av b;
    /**
     * The initial 2 differs from both values case 1 can store, so it shows case 1 has never been
     * called here.
     */
    private byte d = 2;

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(bc.class, c);
    }

    private bc() {}

    // Dispatches the generated message operations by their one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return d;
            case 1:
                // Stores 0 when arg is null and 1 otherwise; for example a(2, new Object()) leaves
                // d at 1.
                d = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] objects = {"", ""};
                    return a(c, "", objects);
                }
            case 3:
                return new bc();
            case 4:
                return new bc.a_2();
            case 5:
                return c;
            case 6:
                {
                    // Lock is taken only while e is null, and the check is repeated inside so just
                    // one parser is ever assigned to e.
                    com.google.android.libraries.navigation.internal.adh.cr parser = bc.e;
                    if (parser == null) {
                        synchronized (bc.class) {
                            parser = bc.e;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                                bc.e = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bc, bc.a_2>
            implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bc.c);
        }
    }
}
