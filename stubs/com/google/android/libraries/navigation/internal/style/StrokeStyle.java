// Stand-in for the navigation library's style.StrokeStyle (the segments a line is drawn with), a message that is not in this tree.
package com.google.android.libraries.navigation.internal.style;

public final class StrokeStyle extends com.google.android.libraries.navigation.internal.adh.at<StrokeStyle, StrokeStyle.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final StrokeStyle DEFAULT_INSTANCE = new StrokeStyle();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<StrokeStyle> parser;
    public int bitField0;
    public int styleId;
    public int rendering;
    public com.google.android.libraries.navigation.internal.adh.bh<StrokeSegment> segments = (com.google.android.libraries.navigation.internal.adh.bh<StrokeSegment>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;

    private StrokeStyle() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(StrokeStyle.class, DEFAULT_INSTANCE);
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
                return new StrokeStyle();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<StrokeStyle> p = parser;
                if (p == null) {
                    synchronized (StrokeStyle.class) {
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

    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<StrokeStyle, Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        // Adds a segment, built from its builder.
        public Builder addSegment(StrokeSegment.Builder segment) {
            if (c_3) {
                p();
                c_3 = false;
            }
            if (!b_4.segments.a()) {
                b_4.segments = com.google.android.libraries.navigation.internal.adh.at.a(b_4.segments);
            }
            b_4.segments.add(segment.t());
            return this;
        }
    }
}
