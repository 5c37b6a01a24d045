// Stand-in for the navigation library's style.StrokeSegment (one band of a line: width, colour, gap, dashing, name), a message that is not in this tree.
package com.google.android.libraries.navigation.internal.style;

public final class StrokeSegment extends com.google.android.libraries.navigation.internal.adh.at<StrokeSegment, StrokeSegment.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final StrokeSegment DEFAULT_INSTANCE = new StrokeSegment();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<StrokeSegment> parser;
    public int bitField0;
    public int color;
    public int width;
    public String name = "";
    public int gap;
    public com.google.android.libraries.navigation.internal.adh.bh<Integer> dashing = (com.google.android.libraries.navigation.internal.adh.bh<Integer>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;

    private StrokeSegment() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(StrokeSegment.class, DEFAULT_INSTANCE);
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
                return new StrokeSegment();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<StrokeSegment> p = parser;
                if (p == null) {
                    synchronized (StrokeSegment.class) {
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

    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<StrokeSegment, Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        // Adds dash lengths.
        public Builder addAllDashing(java.util.List<Integer> values) {
            if (c_3) {
                p();
                c_3 = false;
            }
            if (!b_4.dashing.a()) {
                b_4.dashing = com.google.android.libraries.navigation.internal.adh.at.a(b_4.dashing);
            }
            b_4.dashing.addAll(values);
            return this;
        }
    }
}
