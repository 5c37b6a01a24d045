// Stand-in for the navigation library's acb.ag (a line cap: presence bits, shape, size), a message that is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class ag extends com.google.android.libraries.navigation.internal.adh.at<ag, ag.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final ag d = new ag();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ag> parser;
    public int a;
    public String b = "";
    public int c;

    private ag() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(ag.class, d);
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
                return new ag();
            case 4:
                return new a_2();
            case 5:
                return d;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<ag> p = parser;
                if (p == null) {
                    synchronized (ag.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<ag, a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(d);
        }
    }
}
