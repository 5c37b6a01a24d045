// Stand-in for the navigation library's label condition expression (protos.Expression), which is not in this tree; the feature collector evaluates it.
package com.google.android.libraries.navigation.internal.protos;

/**
 * This stub declares no fields or getters, so code that reads an Expression here finds no content.
 * A generated protobuf-lite message exposes each of its fields through a getter.
 */
public final class Expression extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.protos.Expression, com.google.android.libraries.navigation.internal.protos.Expression.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final com.google.android.libraries.navigation.internal.protos.Expression DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.protos.Expression();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.protos.Expression> parser;

    private Expression() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.protos.Expression.class, DEFAULT_INSTANCE);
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
                return new com.google.android.libraries.navigation.internal.protos.Expression();
            case 4:
                return new com.google.android.libraries.navigation.internal.protos.Expression.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.protos.Expression> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.protos.Expression.class) {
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
     * This builder adds no setters, while a generated builder has one for each field of its
     * message.
     */
    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.protos.Expression, com.google.android.libraries.navigation.internal.protos.Expression.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
