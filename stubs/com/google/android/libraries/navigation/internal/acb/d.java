// Stand-in for the navigation library's acb.d (a line's dash pattern), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class d extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.d, com.google.android.libraries.navigation.internal.acb.d.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // The pattern's kind; a line style keeps only kinds up to 2.
    public int c;
    public static final com.google.android.libraries.navigation.internal.acb.d e = new com.google.android.libraries.navigation.internal.acb.d();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.d> parser;

    private d() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.d.class, e);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(e, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.d();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.d.a_2();
            case 5:
                return e;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.d> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.d.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.d, com.google.android.libraries.navigation.internal.acb.d.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(e);
        }
    }
}
