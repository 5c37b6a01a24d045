// Stand-in for the navigation library's acb.ch (a label annotation with its style overrides), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class ch extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.ch, com.google.android.libraries.navigation.internal.acb.ch.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // Its payload.
    public com.google.android.libraries.navigation.internal.acb.at c;
    // The first style override.
    public com.google.android.libraries.navigation.internal.aci.i f;
    // The second style override.
    public com.google.android.libraries.navigation.internal.aci.i g;
    public static final com.google.android.libraries.navigation.internal.acb.ch k = new com.google.android.libraries.navigation.internal.acb.ch();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.ch> parser;

    private ch() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.ch.class, k);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(k, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.ch();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.ch.a_2();
            case 5:
                return k;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.ch> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.ch.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(k);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.ch, com.google.android.libraries.navigation.internal.acb.ch.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(k);
        }
    }
}
