// Stand-in for the navigation library's acb.b (a point on the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class b extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.b, com.google.android.libraries.navigation.internal.acb.b.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // Latitude, in degrees times 10^7.
    public int b;
    // Longitude, in degrees times 10^7.
    public int c;
    public static final com.google.android.libraries.navigation.internal.acb.b h = new com.google.android.libraries.navigation.internal.acb.b();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.b> parser;

    private b() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.b.class, h);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes an empty info string and no field objects, so latitude and longitude are
                // not described to the schema. A protobuf-lite generated message lists them here.
                return a(h, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.b();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.b.a_2();
            case 5:
                return h;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.b> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.b.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(h);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.b, com.google.android.libraries.navigation.internal.acb.b.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(h);
        }
    }
}
