// Stand-in for the navigation library's acb.at (a label annotation's payload), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class at extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.at, com.google.android.libraries.navigation.internal.acb.at.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The annotation's id, also its style category.
    public int b;
    public static final com.google.android.libraries.navigation.internal.acb.at f = new com.google.android.libraries.navigation.internal.acb.at();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.at> parser;

    private at() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.at.class, f);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes an empty info string and no field objects, so fields a and b are not
                // described to the schema. A protobuf-lite generated message lists its fields
                // here.
                return a(f, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.at();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.at.a_2();
            case 5:
                return f;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.at> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.at.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.at, com.google.android.libraries.navigation.internal.acb.at.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(f);
        }
    }
}
