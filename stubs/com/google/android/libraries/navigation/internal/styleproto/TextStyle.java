// Stand-in for the map style's text style message (styleproto.TextStyle), which is not in this tree.
package com.google.android.libraries.navigation.internal.styleproto;

public final class TextStyle extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.styleproto.TextStyle, com.google.android.libraries.navigation.internal.styleproto.TextStyle.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int bitField0_;
    // Text colour, ARGB.
    public int color;
    /**
     * Null until assigned in this stub, while a generated getter for an unset message field
     * returns the default FontSpec instead of null.
     */
    public com.google.android.libraries.navigation.internal.styleproto.FontSpec font;
    public static final com.google.android.libraries.navigation.internal.styleproto.TextStyle DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.styleproto.TextStyle();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.styleproto.TextStyle> parser;

    private TextStyle() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.styleproto.TextStyle.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.styleproto.TextStyle();
            case 4:
                return new com.google.android.libraries.navigation.internal.styleproto.TextStyle.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.styleproto.TextStyle> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.styleproto.TextStyle.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * This stub builder has no setters, unlike a generated one, so color, font and bitField0_ keep
     * their defaults on every message it builds.
     */
    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.styleproto.TextStyle, com.google.android.libraries.navigation.internal.styleproto.TextStyle.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
