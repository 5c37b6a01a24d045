/*
 * Defines bh, holding public fields a, b_4 of the nested type bh.b, and c, plus a private byte e,
 * with one static instance d registered through at.a on class load. The dispatch method reads or
 * writes e, passes d and a three-element array to the inherited three-argument a, makes a new bh
 * or an a_2 tied to d, returns d, or builds a parser once and caches it in f. The nested bh.b
 * follows the same dispatch pattern with its own instance, byte flag and parser cache.
 */
package com.google.android.libraries.navigation.internal.abf;

public final class bh extends com.google.android.libraries.navigation.internal.adh.at<bh, bh.a_2>
        implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bh> f;
    public static final bh d = new bh();
    public int a;
    public bh.b b_4;
    public com.google.android.libraries.navigation.internal.aci.av c;
    /**
     * Initial 2 is never written by case 1, so it shows case 1 has not yet run on this bh.
     */
    private byte e = 2;

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(bh.class, d);
    }

    private bh() {}

    // Dispatches the generated message operations by their one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return e;
            case 1:
                // Null arg stores 0, any other arg stores 1; after a(2, null), a(1, null) returns
                // 0.
                e = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    // Three entries here against two in the nested bh.b, the one place the two
                    // dispatch methods differ in what they pass to the inherited a.
                    Object[] objects = {"", "", ""};
                    return a(d, "",
                            objects);
                }
            case 3:
                return new bh();
            case 4:
                return new bh.a_2();
            case 5:
                return d;
            case 6:
                {
                    // The locked re-check ensures that threads racing on a null f store only one
                    // parser, which every later call returns.
                    com.google.android.libraries.navigation.internal.adh.cr parser = bh.f;
                    if (parser == null) {
                        synchronized (bh.class) {
                            parser = bh.f;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(d);
                                bh.f = parser;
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
     * The constructor passes the outer static instance d, not the nested c, to its superclass.
     */
    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bh, bh.a_2>
            implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bh.d);
        }
    }

    /**
     * Nested type with public fields a and b_4 and its own static instance c, registered through
     * at.a when bh.b loads; its dispatch mirrors the outer one but keeps a separate flag d and
     * parser cache e, so the two types share no state.
     */
    public static final class b extends com.google.android.libraries.navigation.internal.adh.at<bh.b, bh.b.a_2>
            implements com.google.android.libraries.navigation.internal.adh.cj {
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<bh.b> e;
        public static final bh.b c = new bh.b();
        public int a;
        public com.google.android.libraries.navigation.internal.aci.bn b_4;
        /**
         * Like the outer flag, 2 means case 1 has not been called on this bh.b instance.
         */
        private byte d = 2;

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(bh.b.class, c);
        }

        private b() {}

        // Dispatches the generated message operations by their one-based index.
        @Override
        protected final Object a(int method, Object arg) {
            int initialized = 1;
            switch (method - 1) {
                case 0:
                    return d;
                case 1:
                    // Same rule as the outer class: null gives 0 and any other arg gives 1.
                    d = (byte) (arg == null ? 0 : initialized);
                    return null;
                case 2:
                    {
                        Object[] objects = {"", ""};
                        return a(c, "", objects);
                    }
                case 3:
                    return new bh.b();
                case 4:
                    return new bh.b.a_2();
                case 5:
                    return c;
                case 6:
                    {
                        // Locks on bh.b.class rather than bh.class, so creating this parser never
                        // contends with the outer class's parser creation.
                        com.google.android.libraries.navigation.internal.adh.cr parser = bh.b.e;
                        if (parser == null) {
                            synchronized (bh.b.class) {
                                parser = bh.b.e;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                                    bh.b.e = parser;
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
         * Tied to the nested instance c, so it is independent of the outer bh.a_2.
         */
        public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bh.b, bh.b.a_2>
                implements com.google.android.libraries.navigation.internal.adh.cj {
            a_2() {
                super(bh.b.c);
            }
        }
    }
}
