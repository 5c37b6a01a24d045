// Stand-in for the navigation library's acb.ay (a feature's icon), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class ay extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.ay, com.google.android.libraries.navigation.internal.acb.ay.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The icon reference.
    public com.google.android.libraries.navigation.internal.acb.ax b;
    public static final com.google.android.libraries.navigation.internal.acb.ay f = new com.google.android.libraries.navigation.internal.acb.ay();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.ay> parser;

    private ay() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.ay.class, f);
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
                return new com.google.android.libraries.navigation.internal.acb.ay();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.ay.a_2();
            case 5:
                return f;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.ay> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.ay.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.ay, com.google.android.libraries.navigation.internal.acb.ay.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(f);
        }

        // Sets the icon reference.
        public final com.google.android.libraries.navigation.internal.acb.ay.a_2 a(com.google.android.libraries.navigation.internal.acb.ax.a_2 reference) {
            if (c_3) {
                p();
                c_3 = false;
            }
            b_4.b = reference.t();
            b_4.a |= 1;
            return this;
        }
    }
}
