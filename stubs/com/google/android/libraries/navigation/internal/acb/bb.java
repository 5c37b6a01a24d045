// Stand-in for the navigation library's acb.bb (a map feature message: title, subtitle, anchor, offset and the extensions; the anchor enum), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class bb extends com.google.android.libraries.navigation.internal.adh.at.c<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.acb.bb.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The title (also the icon).
    public com.google.android.libraries.navigation.internal.acb.ay b_4;
    // The subtitle.
    public com.google.android.libraries.navigation.internal.acb.ay c_3;
    // The anchor.
    public com.google.android.libraries.navigation.internal.acb.a_2 d_3;
    public int g;
    // The registered offset anchor.
    public int k;
    public static final com.google.android.libraries.navigation.internal.acb.bb t = new com.google.android.libraries.navigation.internal.acb.bb();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.bb> parser;

    private bb() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.bb.class, t);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The message info is an empty string with no field objects, so title, subtitle,
                // anchor and the int fields are not described to the schema. A protobuf-lite
                // generated message lists each field here.
                return a(t, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.bb();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.bb.a_2();
            case 5:
                return t;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.bb> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.bb.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.d<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.acb.bb.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(t);
        }
    }

    // How a label is anchored to its feature, by its number q.
    public enum d {
        CENTER_RIGHT_TO_CENTER_LEFT(1),
        CENTER_LEFT_TO_CENTER_RIGHT(2),
        BOTTOM_RIGHT_TO_TOP_RIGHT(3),
        BOTTOM_LEFT_TO_TOP_LEFT(4),
        TOP_RIGHT_TO_BOTTOM_RIGHT(5),
        TOP_LEFT_TO_BOTTOM_LEFT(6),
        BOTTOM_CENTER_TO_TOP_CENTER(7),
        TOP_CENTER_TO_BOTTOM_CENTER(8);

        public final int q;

        d(int number) {
            this.q = number;
        }

        // The anchor with this number, or null.
        public static d a(int number) {
            for (d value : values()) {
                if (value.q == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
