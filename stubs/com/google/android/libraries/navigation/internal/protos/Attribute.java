// Stand-in for the navigation library's label attribute message (protos.Attribute), which is not in this tree.
package com.google.android.libraries.navigation.internal.protos;

/**
 * The id field is public and set directly in this stub. A generated protobuf-lite message keeps it
 * private, reads it through a getter and sets it only through its builder.
 */
public final class Attribute extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.protos.Attribute, com.google.android.libraries.navigation.internal.protos.Attribute.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    // The attribute's id.
    public int id;
    public static final com.google.android.libraries.navigation.internal.protos.Attribute DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.protos.Attribute();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.protos.Attribute> parser;

    private Attribute() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.protos.Attribute.class, DEFAULT_INSTANCE);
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
                return new com.google.android.libraries.navigation.internal.protos.Attribute();
            case 4:
                return new com.google.android.libraries.navigation.internal.protos.Attribute.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.protos.Attribute> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.protos.Attribute.class) {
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
     * This builder adds no setter, while a generated builder has one for each field. Here id can
     * be changed only on the message object.
     */
    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.protos.Attribute, com.google.android.libraries.navigation.internal.protos.Attribute.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
