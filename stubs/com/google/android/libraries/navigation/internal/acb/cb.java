// Stand-in for the navigation library's acb.cb (a feature's style info), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class cb extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.cb, com.google.android.libraries.navigation.internal.acb.cb.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    public static final com.google.android.libraries.navigation.internal.acb.cb c = new com.google.android.libraries.navigation.internal.acb.cb();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.cb> parser;

    private cb() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.cb.class, c);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes an empty info string and no field objects, so this stub describes no
                // fields to the schema. A protobuf-lite generated message would list them here.
                return a(c, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.cb();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.cb.a_2();
            case 5:
                return c;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.cb> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.cb.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.cb, com.google.android.libraries.navigation.internal.acb.cb.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(c);
        }
    }
}
