/*
 * Declares i, a final subclass of at carrying the public fields a, b and c, with a nested builder
 * named b. The shared instance e, built at class load, goes to at.a in the static block, is
 * returned by selector 6 of the dispatcher a(int, Object), and seeds each builder and the lazily
 * created parser. Selectors 1 to 7 map to fixed results, arg is never read, and other selectors
 * throw.
 */
package com.google.android.libraries.navigation.internal.aci;

/** A style override of a label annotation. */
public final class i extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.aci.i, com.google.android.libraries.navigation.internal.aci.i.b> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The style id.
    public int b;
    // The style category.
    public com.google.android.libraries.navigation.internal.aci.k c;
    public static final com.google.android.libraries.navigation.internal.aci.i e = new com.google.android.libraries.navigation.internal.aci.i();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.aci.i> parser;

    /**
     * Assigns nothing, so every instance, e included, starts with a and b at 0 and c null until
     * code elsewhere sets them.
     */
    private i() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.aci.i.class, e);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Selector 3 returns what the inherited static a builds from e, an empty string
                // and an empty array.
                return a(e, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.aci.i();
            case 4:
                return new com.google.android.libraries.navigation.internal.aci.i.b();
            case 5:
                return e;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.aci.i> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.aci.i.class) {
                        p = parser;
                        // Checked again under the lock because another thread may have stored a
                        // parser in between; without this check two could be built.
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

    /**
     * The nested type b shares its simple name with the int field b; Java keeps types and fields
     * in separate namespaces, so the two do not clash.
     */
    public static final class b extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.aci.i, com.google.android.libraries.navigation.internal.aci.i.b> implements com.google.android.libraries.navigation.internal.adh.cj {
        b() {
            super(e);
        }
    }
}
