// Stand-in for the navigation library's acb.s (a line's texture pass: texture, blending and offset), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class s extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.acb.s, com.google.android.libraries.navigation.internal.acb.s.b> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final com.google.android.libraries.navigation.internal.acb.s p = new com.google.android.libraries.navigation.internal.acb.s();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.s> parser;

    private s() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.s.class, p);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(p, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.acb.s();
            case 4:
                return new com.google.android.libraries.navigation.internal.acb.s.b();
            case 5:
                return p;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.acb.s> current = parser;
                if (current == null) {
                    synchronized (com.google.android.libraries.navigation.internal.acb.s.class) {
                        current = parser;
                        if (current == null) {
                            current = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(p);
                            parser = current;
                        }
                    }
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class b extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.acb.s, com.google.android.libraries.navigation.internal.acb.s.b> implements com.google.android.libraries.navigation.internal.adh.cj {
        b() {
            super(p);
        }
    }

    // How the pass blends.
    public enum a_2 {
        BLEND_NORMAL
    }

    // How the pass is offset.
    public enum c {
        OFFSET_NONE
    }

    // The pass's texture.
    public enum d {
        TEXTURE_UNKNOWN
    }
}
