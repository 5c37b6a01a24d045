// Stand-in for the navigation library's acb.ao (a feature's location: its two encoded parts, name and naming flag), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class ao extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.ao, com.google.android.libraries.navigation.internal.acb.ao.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    public long e;
    public long f;
    public String g = "";
    public boolean h;
    public static final com.google.android.libraries.navigation.internal.acb.ao i = new com.google.android.libraries.navigation.internal.acb.ao();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.ao> parser;

    private ao() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.ao.class, i);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(i, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.ao();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.ao.a_2();
            case 5:
                return i;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.ao> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.ao.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(i);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.ao, com.google.android.libraries.navigation.internal.acb.ao.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(i);
        }
    }
}
