// Stand-in for the navigation library's acb.a_2 (a feature's anchor: a point and a corner), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class a_2 extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.a_2, com.google.android.libraries.navigation.internal.acb.a_2.b> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The anchor point.
    public com.google.android.libraries.navigation.internal.acb.b b;
    // The anchor corner, as a_3's number.
    public int c;
    public static final com.google.android.libraries.navigation.internal.acb.a_2 f = new com.google.android.libraries.navigation.internal.acb.a_2();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.a_2> parser;

    private a_2() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.a_2.class, f);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(f, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.a_2();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.a_2.b();
            case 5:
                return f;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.a_2> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.a_2.class) {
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

    public static final class b extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.a_2, com.google.android.libraries.navigation.internal.acb.a_2.b> implements com.google.android.libraries.navigation.internal.adh.cj {
        b() {
            super(f);
        }
    }

    // The corner of a feature at its anchor point, numbered in order.
    public enum a_3 {
        TOP_LEFT(0),
        TOP_RIGHT(1),
        BOTTOM_LEFT(2),
        BOTTOM_RIGHT(3);

        public final int j;

        a_3(int number) {
            this.j = number;
        }
    }
}
