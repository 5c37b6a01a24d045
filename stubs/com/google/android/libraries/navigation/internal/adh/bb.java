// Stand-in for the shaded protobuf-lite runtime: tells whether a number names a value of an enum (EnumVerifier).
package com.google.android.libraries.navigation.internal.adh;

public interface bb {
    boolean a(int number);
}
