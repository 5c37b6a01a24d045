// Stand-in for the navigation library's label message (labels.MessageBuilder) that a route callout is drawn from, which is not in this tree; no caller in the build reads its fields.
package com.google.android.libraries.navigation.internal.labels;

public final class MessageBuilder extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.labels.MessageBuilder, com.google.android.libraries.navigation.internal.labels.MessageBuilder.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final com.google.android.libraries.navigation.internal.labels.MessageBuilder DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.labels.MessageBuilder();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.labels.MessageBuilder> parser;

    private MessageBuilder() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.labels.MessageBuilder.class, DEFAULT_INSTANCE);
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
                return new com.google.android.libraries.navigation.internal.labels.MessageBuilder();
            case 4:
                return new com.google.android.libraries.navigation.internal.labels.MessageBuilder.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.labels.MessageBuilder> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.labels.MessageBuilder.class) {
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

    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.labels.MessageBuilder, com.google.android.libraries.navigation.internal.labels.MessageBuilder.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
