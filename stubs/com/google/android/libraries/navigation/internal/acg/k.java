// Stand-in for the navigation library's acg.k (a feature's related feature, with its kind), which is not in this tree.
package com.google.android.libraries.navigation.internal.acg;

public final class k extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acg.k, com.google.android.libraries.navigation.internal.acg.k.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The kind number.
    public int b_4;
    public static final com.google.android.libraries.navigation.internal.acg.k c = new com.google.android.libraries.navigation.internal.acg.k();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acg.k> parser;

    private k() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acg.k.class, c);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array is empty, so neither a nor b_4 is named to the runtime, which
                // therefore cannot read or write them, unlike the library's message, whose message
                // info lists its fields.
                return a(c, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acg.k();
            case 4:
                return new com.google.android.libraries.navigation.internal.acg.k.a_2();
            case 5:
                return c;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acg.k> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acg.k.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acg.k, com.google.android.libraries.navigation.internal.acg.k.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(c);
        }
    }

    // The kind of related feature.
    public enum b {
        SPOTLIGHT_POI(0);

        public final int c;

        b(int number) {
            this.c = number;
        }

        // The kind with this number, or null.
        public static b a(int number) {
            for (b value : values()) {
                if (value.c == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
