// Stand-in for the navigation library's acb.l (a line's ranking options), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class l extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.l, com.google.android.libraries.navigation.internal.acb.l.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final com.google.android.libraries.navigation.internal.acb.l d = new com.google.android.libraries.navigation.internal.acb.l();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.l> parser;

    private l() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.l.class, d);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(d, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.l();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.l.a_2();
            case 5:
                return d;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.l> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.l.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(d);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.l, com.google.android.libraries.navigation.internal.acb.l.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(d);
        }
    }
}
