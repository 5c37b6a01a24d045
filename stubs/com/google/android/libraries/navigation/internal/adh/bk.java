// Stand-in for the shaded protobuf-lite runtime: InvalidProtocolBufferException.
package com.google.android.libraries.navigation.internal.adh;

import java.io.IOException;

public class bk extends IOException {
    public bk(String message) {
        super(message);
    }
}
