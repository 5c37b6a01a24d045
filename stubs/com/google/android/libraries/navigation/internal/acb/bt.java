// Stand-in for the navigation library's acb.bt (an offset anchor of a feature), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class bt extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.bt, com.google.android.libraries.navigation.internal.acb.bt.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The position.
    public com.google.android.libraries.navigation.internal.acb.aq b;
    public static final com.google.android.libraries.navigation.internal.acb.bt f = new com.google.android.libraries.navigation.internal.acb.bt();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.bt> parser;

    private bt() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.bt.class, f);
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
                return new com.google.android.libraries.navigation.internal.acb.bt();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.bt.a_2();
            case 5:
                return f;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.bt> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.bt.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.bt, com.google.android.libraries.navigation.internal.acb.bt.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(f);
        }

        // Sets the position.
        public final com.google.android.libraries.navigation.internal.acb.bt.a_2 a(com.google.android.libraries.navigation.internal.acb.aq.a_2 position) {
            if (c_3) {
                p();
                c_3 = false;
            }
            b_4.b = position.t();
            b_4.a |= 1;
            return this;
        }
    }
}
