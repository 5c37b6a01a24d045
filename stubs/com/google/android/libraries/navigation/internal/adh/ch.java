// Stand-in for the shaded protobuf-lite runtime: the message interface (MessageLite).
package com.google.android.libraries.navigation.internal.adh;

public interface ch extends cj {
    byte[] o();

    // A builder of messages (MessageLite.Builder).
    interface a_2 extends cj {
    }
}
