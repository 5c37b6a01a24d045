// The navigation library's linestyle.ah (a feature's line style category extension), written from its callers.
package com.google.android.libraries.navigation.internal.linestyle;

/**
 * Holds only the static c, built once at class load from acb.bb.t, b.f and an adh.ax made with 0
 * and null.
 */
public final class ah {
    // The line style category extension of a map feature.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.linestyle.ah.b> c =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.linestyle.ah.b.f, new com.google.android.libraries.navigation.internal.adh.ax(0, null));

    /**
     * Private so ah is never instantiated; everything in it is static.
     */
    private ah() {
    }

    // A feature's line style category.
    public static final class b extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.linestyle.ah.b, com.google.android.libraries.navigation.internal.linestyle.ah.b.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        // Which fields are set.
        public int a;
        // The category name.
        public String e = "";
        /**
         * Shared instance returned by case 5 and used to seed each a_2 and the cached parser; set
         * before the static block since static initializers run in source order.
         */
        public static final com.google.android.libraries.navigation.internal.linestyle.ah.b f = new com.google.android.libraries.navigation.internal.linestyle.ah.b();
        /**
         * Null until the first call with method 7, then set once; volatile so a thread that reads
         * it non-null also sees the finished object.
         */
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.linestyle.ah.b> parser;

        private b() {
        }

        static {
            // Runs once when b loads, after f is assigned, so a always gets a non-null f.
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.linestyle.ah.b.class, f);
        }

        @Override
        protected final Object a(int method, Object arg) {
            // Shifts the code down by one: method 1 reaches case 0, method 7 reaches case 6, and 0
            // or anything above 7 falls to default.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(f, "", new Object[0]);
                case 3:
                    // A fresh b each call, unlike case 5 which always returns the same f.
                    return new com.google.android.libraries.navigation.internal.linestyle.ah.b();
                case 4:
                    return new com.google.android.libraries.navigation.internal.linestyle.ah.b.a_2();
                case 5:
                    return f;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.linestyle.ah.b> p = parser;
                    if (p == null) {
                        // Only the first callers take the lock; the re-check inside stops a second
                        // thread that waited here from replacing the object the first one stored.
                        synchronized (com.google.android.libraries.navigation.internal.linestyle.ah.b.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(f);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.linestyle.ah.b, com.google.android.libraries.navigation.internal.linestyle.ah.b.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
            a_2() {
                super(f);
            }
        }
    }
}
