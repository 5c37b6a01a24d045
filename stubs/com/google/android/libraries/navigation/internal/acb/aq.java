// Stand-in for the navigation library's acb.aq (a position relative to a feature), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class aq extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.aq, com.google.android.libraries.navigation.internal.acb.aq.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    public int b;
    // The offset.
    public com.google.android.libraries.navigation.internal.acb.be d;
    public static final com.google.android.libraries.navigation.internal.acb.aq h = new com.google.android.libraries.navigation.internal.acb.aq();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.aq> parser;

    private aq() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.aq.class, h);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Builds the message info from an empty string and no field objects, so the fields
                // declared above are never described to the schema. Protobuf-lite generated
                // messages, which this class mirrors, pass an info string and field list naming
                // each field they parse and write.
                return a(h, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.aq();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.aq.a_2();
            case 5:
                return h;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.aq> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.aq.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.aq, com.google.android.libraries.navigation.internal.acb.aq.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(h);
        }
    }
}
