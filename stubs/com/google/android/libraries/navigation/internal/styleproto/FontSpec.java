// Stand-in for the map style's font message (styleproto.FontSpec), which is not in this tree.
package com.google.android.libraries.navigation.internal.styleproto;

public final class FontSpec extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.styleproto.FontSpec, com.google.android.libraries.navigation.internal.styleproto.FontSpec.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int bitField0_;
    // Text size.
    public int size;
    // Scale, in percent.
    public int scale;
    /**
     * Public in this stub, while generated protobuf-lite code keeps the default instance private
     * and exposes it through getDefaultInstance().
     */
    public static final com.google.android.libraries.navigation.internal.styleproto.FontSpec DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.styleproto.FontSpec();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.styleproto.FontSpec> parser;

    private FontSpec() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.styleproto.FontSpec.class, DEFAULT_INSTANCE);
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
                return new com.google.android.libraries.navigation.internal.styleproto.FontSpec();
            case 4:
                return new com.google.android.libraries.navigation.internal.styleproto.FontSpec.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.styleproto.FontSpec> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.styleproto.FontSpec.class) {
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
     * This stub builder has no setters, unlike a generated protobuf-lite builder, so size, scale
     * and bitField0_ keep their zero defaults on every message it builds.
     */
    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.styleproto.FontSpec, com.google.android.libraries.navigation.internal.styleproto.FontSpec.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
