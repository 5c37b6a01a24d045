/*
 * Defines bb, holding public fields a and b plus a private byte d, with one static instance c
 * passed to at.a as the class loads. Its dispatch method returns or sets d, hands c and a
 * two-element array to the inherited three-argument a, makes a new bb or an a_2 bound to c,
 * returns c, or creates a parser once and keeps it in e for every later request.
 */
package com.google.android.libraries.navigation.internal.abf;

public final class bb extends com.google.android.libraries.navigation.internal.adh.at<bb, bb.a_2>
        implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bb> e;
    public static final bb c = new bb();
    public int a;
    public com.google.android.libraries.navigation.internal.aci.av b;
    /**
     * Begins as 2, which case 1 never stores, so it marks an instance where case 1 has not been
     * called yet.
     */
    private byte d = 2;

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(bb.class, c);
    }

    private bb() {}

    // Dispatches the generated message operations by their one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return d;
            case 1:
                // Only 0 or 1 can be written: null gives 0, anything else gives 1, and case 0 then
                // returns that value.
                d = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] objects = {"", ""};
                    return a(c, "", objects);
                }
            case 3:
                return new bb();
            case 4:
                return new bb.a_2();
            case 5:
                return c;
            case 6:
                {
                    // Reading the volatile field first avoids the lock once a parser exists; the
                    // re-read under the lock stops a second parser from being stored.
                    com.google.android.libraries.navigation.internal.adh.cr parser = bb.e;
                    if (parser == null) {
                        synchronized (bb.class) {
                            parser = bb.e;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                                bb.e = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bb, bb.a_2>
            implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bb.c);
        }
    }
}
