// Stand-in for the navigation library's aca.c (a feature's access info message), which is not in this tree.
package com.google.android.libraries.navigation.internal.aca;

public final class c {
    private c() {
    }

    // A feature's access info.
    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.aca.c.a_2, com.google.android.libraries.navigation.internal.aca.c.a_2.a_3> implements com.google.android.libraries.navigation.internal.adh.cj {
        // Which fields are set.
        public int a;
        // The access text.
        public String b = "";
        // The access code number.
        public int e;
        public static final com.google.android.libraries.navigation.internal.aca.c.a_2 g = new com.google.android.libraries.navigation.internal.aca.c.a_2();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.aca.c.a_2> parser;

        private a_2() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.aca.c.a_2.class, g);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(g, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.aca.c.a_2();
                case 4:
                    return new com.google.android.libraries.navigation.internal.aca.c.a_2.a_3();
                case 5:
                    return g;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.aca.c.a_2> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.aca.c.a_2.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(g);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.aca.c.a_2, com.google.android.libraries.navigation.internal.aca.c.a_2.a_3> implements com.google.android.libraries.navigation.internal.adh.cj {
            a_3() {
                super(g);
            }
        }
    }
}
