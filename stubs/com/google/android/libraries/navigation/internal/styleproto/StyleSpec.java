// Stand-in for the map style's style message (styleproto.StyleSpec), which is not in this tree.
package com.google.android.libraries.navigation.internal.styleproto;

public final class StyleSpec extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.styleproto.StyleSpec, com.google.android.libraries.navigation.internal.styleproto.StyleSpec.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    // The layers, in order.
    @SuppressWarnings("unchecked")
    public com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.styleproto.StyleLayer> layers =
            (com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.styleproto.StyleLayer>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;
    /**
     * Public in this stub, while generated protobuf-lite code keeps the default instance private
     * behind getDefaultInstance(), and it also keeps layers private behind getters.
     */
    public static final com.google.android.libraries.navigation.internal.styleproto.StyleSpec DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.styleproto.StyleSpec();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.styleproto.StyleSpec> parser;

    private StyleSpec() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.styleproto.StyleSpec.class, DEFAULT_INSTANCE);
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
                return new com.google.android.libraries.navigation.internal.styleproto.StyleSpec();
            case 4:
                return new com.google.android.libraries.navigation.internal.styleproto.StyleSpec.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.styleproto.StyleSpec> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.styleproto.StyleSpec.class) {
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
     * In this stub, addLayer is the only builder method, while a generated builder also has count,
     * get, set, addAll, remove and clear methods for the repeated layers field.
     */
    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.styleproto.StyleSpec, com.google.android.libraries.navigation.internal.styleproto.StyleSpec.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        // Adds a layer as its builder builds it.
        public final Builder addLayer(com.google.android.libraries.navigation.internal.styleproto.StyleLayer.Builder layer) {
            if (c_3) {
                p();
                c_3 = false;
            }
            if (!b_4.layers.a()) {
                b_4.layers = b_4.layers.a(b_4.layers.size() + 1);
            }
            b_4.layers.add(layer.t());
            return this;
        }
    }
}
