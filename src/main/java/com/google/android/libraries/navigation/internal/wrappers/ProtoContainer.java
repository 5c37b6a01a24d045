/*
 * Groups one nested message type with no fields, EmptyProtoMessage, inside an outer class that has
 * no members of its own. EmptyProtoMessage answers numbered requests from the superclass at
 * through its method a. Depending on the code, it returns a constant byte of 1, a new instance, a
 * new builder, the shared DEFAULT_INSTANCE or a PARSER built once on demand.
 */
package com.google.android.libraries.navigation.internal.wrappers;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class ProtoContainer {

    public static final class EmptyProtoMessage extends at<EmptyProtoMessage, EmptyProtoMessage.EmptyProtoMessageBuilder> implements cj {
        private static volatile cr<EmptyProtoMessage> PARSER;
        public static final EmptyProtoMessage DEFAULT_INSTANCE;

        private EmptyProtoMessage() {
        }

        @Override // com.google.android.libraries.navigation.internal.adh.at
        protected final Object a(int method, Object arg) {
            // Codes are shifted down by one, so code 1 maps to case 0 and code 7 to case 6. Any
            // other code throws.
            switch (method - 1) {
                case 0:
                    // There is no per-instance memo here: every instance answers with the constant
                    // 1, and case 1 ignores its arg.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[0];
                    return a(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new EmptyProtoMessage();
                case 4:
                    return new EmptyProtoMessageBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Reading the volatile field once into a local lets the common path return
                    // without taking the lock. The second check inside the lock keeps PARSER to a
                    // single at.a_2.
                    cr<EmptyProtoMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (EmptyProtoMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class EmptyProtoMessageBuilder extends at.b<EmptyProtoMessage, EmptyProtoMessageBuilder> implements cj {
            EmptyProtoMessageBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        static {
            // Builders pass DEFAULT_INSTANCE to their superclass constructor, so it has to be
            // assigned here before any EmptyProtoMessageBuilder is created.
            EmptyProtoMessage defaultInstance = new EmptyProtoMessage();
            DEFAULT_INSTANCE = defaultInstance;
            at.a(EmptyProtoMessage.class, defaultInstance);
        }
    }
}
