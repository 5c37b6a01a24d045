// Stand-in for the navigation library's adw.a_2 (a long value message), which is not in this tree.
package com.google.android.libraries.navigation.internal.adw;

public final class a_2 {
    private a_2() {
    }

    // A long value.
    public static final class a_3 extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.adw.a_2.a_3, com.google.android.libraries.navigation.internal.adw.a_2.a_3.b> implements com.google.android.libraries.navigation.internal.adh.cj {
        // Which fields are set.
        public int a;
        // The value.
        public long b;
        public static final com.google.android.libraries.navigation.internal.adw.a_2.a_3 c = new com.google.android.libraries.navigation.internal.adw.a_2.a_3();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.adw.a_2.a_3> parser;

        private a_3() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.adw.a_2.a_3.class, c);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Generated protobuf-lite code passes a schema string and field objects here
                    // that name each field; this stub passes an empty string and an empty array,
                    // so nothing tells the message runtime about the fields a and b.
                    return a(c, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.adw.a_2.a_3();
                case 4:
                    return new com.google.android.libraries.navigation.internal.adw.a_2.a_3.b();
                case 5:
                    return c;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.adw.a_2.a_3> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.adw.a_2.a_3.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class b extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.adw.a_2.a_3, com.google.android.libraries.navigation.internal.adw.a_2.a_3.b> implements com.google.android.libraries.navigation.internal.adh.cj {
            b() {
                super(c);
            }
        }
    }
}
