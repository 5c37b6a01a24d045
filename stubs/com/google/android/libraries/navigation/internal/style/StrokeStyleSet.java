// Stand-in for the navigation library's style.StrokeStyleSet (a line's stroke styles by zoom), a message that is not in this tree.
package com.google.android.libraries.navigation.internal.style;

/**
 * Fields are public and mutable in this stub, and the default instance is public, whereas a
 * generated protobuf-lite message keeps both private behind accessors such as
 * getDefaultInstance().
 */
public final class StrokeStyleSet extends com.google.android.libraries.navigation.internal.adh.at<StrokeStyleSet, StrokeStyleSet.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final StrokeStyleSet DEFAULT_INSTANCE = new StrokeStyleSet();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<StrokeStyleSet> parser;
    public int bitField0;
    public com.google.android.libraries.navigation.internal.adh.bh<ZoomStyle> zoomStyles = (com.google.android.libraries.navigation.internal.adh.bh<ZoomStyle>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;

    private StrokeStyleSet() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(StrokeStyleSet.class, DEFAULT_INSTANCE);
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
                return new StrokeStyleSet();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<StrokeStyleSet> p = parser;
                if (p == null) {
                    synchronized (StrokeStyleSet.class) {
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
     * In this stub, addZoomStyle is the only builder method, while a generated builder also has
     * count, get, set, addAll and clear methods for the repeated field.
     */
    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<StrokeStyleSet, Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        // Adds a zoom style, built from its builder.
        public Builder addZoomStyle(ZoomStyle.Builder zoomStyle) {
            if (c_3) {
                p();
                c_3 = false;
            }
            if (!b_4.zoomStyles.a()) {
                b_4.zoomStyles = com.google.android.libraries.navigation.internal.adh.at.a(b_4.zoomStyles);
            }
            b_4.zoomStyles.add(zoomStyle.t());
            return this;
        }
    }
}
