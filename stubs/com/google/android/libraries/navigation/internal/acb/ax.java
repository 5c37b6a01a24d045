// Stand-in for the navigation library's acb.ax (a part of a feature's text: its text, a registered icon, whether it starts a new line), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class ax extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.ax, com.google.android.libraries.navigation.internal.acb.ax.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The text.
    public String b = "";
    // The icon id.
    public int c;
    // Whether the part starts a new line.
    public boolean f;
    public static final com.google.android.libraries.navigation.internal.acb.ax h = new com.google.android.libraries.navigation.internal.acb.ax();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.ax> parser;

    private ax() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.ax.class, h);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes an empty info string and no field objects, so the text, icon id and
                // new-line flag are not described to the schema. A protobuf-lite generated message
                // lists each field here.
                return a(h, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.ax();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.ax.a_2();
            case 5:
                return h;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.ax> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.ax.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.ax, com.google.android.libraries.navigation.internal.acb.ax.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(h);
        }
    }
}
