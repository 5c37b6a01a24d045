// Stand-in for the shaded protobuf-lite runtime: the registry of message schemas (Protobuf).
package com.google.android.libraries.navigation.internal.adh;

public final class cs {
    public static final cs a = new cs();

    private cs() {
    }

    // The schema of the message's type (schemaFor).
    public Schema a(Object message) {
        // Every message type gets this one shared schema, unlike protobuf-lite's per-class
        // schemas.
        return Schema.INSTANCE;
    }

    // What the runtime knows of a message type; the generated classes here carry no schema, so every
    // message is its wire bytes.
    public static final class Schema {
        static final Schema INSTANCE = new Schema();

        // The size of the message on the wire (getSerializedSize).
        public int d(Object message) {
            return ((ch) message).o().length;
        }
    }
}
