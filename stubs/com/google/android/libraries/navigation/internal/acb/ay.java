// Stand-in for the navigation library's acb.ay (a feature's text or icon, in parts; the justification enum), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class ay extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.ay, com.google.android.libraries.navigation.internal.acb.ay.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The parts, in order.
    public com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.acb.ax> b_4 = (com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.acb.ax>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;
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
                // The message info is an empty string with no field objects, so the parts list is
                // not described to the schema. A protobuf-lite generated message lists its fields
                // here.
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

        // Adds a part.
        public final com.google.android.libraries.navigation.internal.acb.ay.a_2 a(com.google.android.libraries.navigation.internal.acb.ax.a_2 part) {
            if (c_3) {
                p();
                c_3 = false;
            }
            if (!b_4.b_4.a()) {
                b_4.b_4 = com.google.android.libraries.navigation.internal.adh.at.a(b_4.b_4);
            }
            b_4.b_4.add(part.t());
            return this;
        }
    }

    // A text justification, by its number d.
    public enum b {
        LEFT_JUSTIFY(1),
        RIGHT_JUSTIFY(2),
        CENTER_JUSTIFY(3);

        public final int d;

        b(int number) {
            this.d = number;
        }
    }
}
