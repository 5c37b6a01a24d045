// Stand-in for the navigation library's acg.e (a feature's place record), which is not in this tree.
package com.google.android.libraries.navigation.internal.acg;

public final class e extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acg.e, com.google.android.libraries.navigation.internal.acg.e.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The place.
    public com.google.android.libraries.navigation.internal.aci.x b;
    public static final com.google.android.libraries.navigation.internal.acg.e c = new com.google.android.libraries.navigation.internal.acg.e();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acg.e> parser;

    private e() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acg.e.class, c);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(c, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acg.e();
            case 4:
                return new com.google.android.libraries.navigation.internal.acg.e.a_2();
            case 5:
                return c;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acg.e> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acg.e.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acg.e, com.google.android.libraries.navigation.internal.acg.e.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(c);
        }
    }
}
