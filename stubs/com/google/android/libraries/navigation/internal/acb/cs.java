// Stand-in for the navigation library's acb.cs (a stroke of a line style: presence bits, colours, width, dashes, offset, stamp and caps in eighths), a message that is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class cs extends com.google.android.libraries.navigation.internal.adh.at<cs, cs.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final cs l = new cs();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<cs> parser;
    public int a;
    public int b;
    public int c_3;
    public int d;
    public com.google.android.libraries.navigation.internal.adh.bd e = (com.google.android.libraries.navigation.internal.adh.bd) com.google.android.libraries.navigation.internal.adh.aw.b;
    public int f;
    public String g = "";
    public int h;
    public int i;
    public ag j;
    public ag k;

    private cs() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(cs.class, l);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(l, "", new Object[0]);
            case 3:
                return new cs();
            case 4:
                return new a_2();
            case 5:
                return l;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<cs> p = parser;
                if (p == null) {
                    synchronized (cs.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(l);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<cs, a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(l);
        }
    }
}
