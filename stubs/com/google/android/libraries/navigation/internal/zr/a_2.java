// Stand-in for a protobuf message of the navigation library that is not in this tree; its schema is
// unknown, so it is a message with no fields.
package com.google.android.libraries.navigation.internal.zr;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.zr.a_2.a_3, com.google.android.libraries.navigation.internal.zr.a_2.a_3.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        public static final com.google.android.libraries.navigation.internal.zr.a_2.a_3 DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.zr.a_2.a_3();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.zr.a_2.a_3> parser;

        private a_3() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.zr.a_2.a_3.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.zr.a_2.a_3();
                case 4:
                    return new com.google.android.libraries.navigation.internal.zr.a_2.a_3.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.zr.a_2.a_3> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.zr.a_2.a_3.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.zr.a_2.a_3, com.google.android.libraries.navigation.internal.zr.a_2.a_3.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
