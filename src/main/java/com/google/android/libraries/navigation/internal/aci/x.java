// The navigation library's aci.x message (a place's location), written from its callers.
package com.google.android.libraries.navigation.internal.aci;

/**
 * Message type whose state is the two public fields a and b_4, both zero in a new instance; every
 * request goes through the dispatch method a below.
 */
public final class x extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.aci.x, com.google.android.libraries.navigation.internal.aci.x.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The encoded location.
    public long b_4;
    /**
     * Shared default built once at class initialization; case 5 returns it by reference, and every
     * a_2 builder and the parser start from it.
     */
    public static final com.google.android.libraries.navigation.internal.aci.x e = new com.google.android.libraries.navigation.internal.aci.x();
    /**
     * Null until code 7 first asks for a parser; volatile so threads that skip the lock still see
     * it fully built.
     */
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.aci.x> parser;

    private x() {
    }

    static {
        // Static initializers run in source order, so e is already assigned here; placed above its
        // field, this would pass null.
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.aci.x.class, e);
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are 1-based: code 6 reaches case 5 and returns e, while 0 or anything above 7
        // throws; no case reads arg.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(e, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.aci.x();
            case 4:
                return new com.google.android.libraries.navigation.internal.aci.x.a_2();
            case 5:
                return e;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.aci.x> p = parser;
                if (p == null) {
                    // Rechecking under the class lock means two threads that both read null
                    // install only one parser.
                    synchronized (com.google.android.libraries.navigation.internal.aci.x.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(e);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.aci.x, com.google.android.libraries.navigation.internal.aci.x.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(e);
        }
    }
}
