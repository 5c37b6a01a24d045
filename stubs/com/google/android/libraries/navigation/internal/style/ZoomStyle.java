// Stand-in for the navigation library's style.ZoomStyle (the stroke style from a zoom level on), a message that is not in this tree.
package com.google.android.libraries.navigation.internal.style;

public final class ZoomStyle extends com.google.android.libraries.navigation.internal.adh.at<ZoomStyle, ZoomStyle.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final ZoomStyle DEFAULT_INSTANCE = new ZoomStyle();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ZoomStyle> parser;
    public int bitField0;
    public int zoom;
    /**
     * Null until assigned in this stub, while a generated getter for an unset message field
     * returns the default StrokeStyle instead.
     */
    public StrokeStyle style;

    private ZoomStyle() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(ZoomStyle.class, DEFAULT_INSTANCE);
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
                return new ZoomStyle();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<ZoomStyle> p = parser;
                if (p == null) {
                    synchronized (ZoomStyle.class) {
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
     * This stub builder has no setters, unlike a generated one, so zoom and style stay unset on
     * what it builds.
     */
    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<ZoomStyle, Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
