// Stand-in for the navigation library's acb.bb (a map label feature message), which is not in this tree; no caller here reads its fields.
package com.google.android.libraries.navigation.internal.acb;

public final class bb extends com.google.android.libraries.navigation.internal.adh.at<bb, bb.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final bb t = new bb();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bb> parser;

    private bb() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(bb.class, t);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(t, "", new Object[0]);
            case 3:
                return new bb();
            case 4:
                return new a_2();
            case 5:
                return t;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<bb> p = parser;
                if (p == null) {
                    synchronized (bb.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(t);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bb, a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(t);
        }
    }
}
