// Stand-in for the navigation library's acb.be (a position's offsets), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class be extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.be, com.google.android.libraries.navigation.internal.acb.be.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // Horizontal offset.
    public int l;
    // Vertical offset.
    public int m;
    public static final com.google.android.libraries.navigation.internal.acb.be v = new com.google.android.libraries.navigation.internal.acb.be();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.be> parser;

    private be() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.be.class, v);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes an empty info string and no field objects, so the horizontal and vertical
                // offsets are not described to the schema. A protobuf-lite generated message lists
                // them here.
                return a(v, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.be();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.be.a_2();
            case 5:
                return v;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.be> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.be.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(v);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.be, com.google.android.libraries.navigation.internal.acb.be.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(v);
        }
    }

    // How a label is projected.
    public enum b {
        PROJECTION_SCREEN_ALIGNED,
        PROJECTION_WORLD_ALIGNED
    }
}
