// Stand-in for protobuf messages of the navigation library that are not in this tree; their schema is
// unknown, so each has only the fields that its callers use.
package com.google.android.libraries.navigation.internal.protos;

public final class AttachedValueProtos {
    private AttachedValueProtos() {
    }

    public static final class Payload extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload, com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        public static final com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload> parser;

        private Payload() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload.class, DEFAULT_INSTANCE);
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
                    return new com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload();
                case 4:
                    return new com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload.class) {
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

        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload, com.google.android.libraries.navigation.internal.protos.AttachedValueProtos.Payload.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    // A value attached to a metric: its presence bits, timestamp, name and label.
    public static final class AttachedValue extends com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite<AttachedValue, AttachedValue.Builder> implements com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder {
        public static final AttachedValue DEFAULT_INSTANCE;
        private static volatile com.google.android.libraries.navigation.internal.adh.Parser<AttachedValue> PARSER;

        /**
         * These four fields are public and written directly in this stub. Generated protobuf-lite
         * code keeps fields private, with getters on the message and setters on its builder.
         */
        public int presenceBits;
        public long timestamp;
        public String name = "";
        public String label = "";

        static {
            AttachedValue defaultInstance = new AttachedValue();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(AttachedValue.class, defaultInstance);
        }

        private AttachedValue() {
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new AttachedValue();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.Parser<AttachedValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (AttachedValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * This builder adds no setters of its own, while a generated builder has one for each
         * field. Here presenceBits, timestamp, name and label can be set only on the message
         * object.
         */
        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite.Builder<AttachedValue, Builder> implements com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
