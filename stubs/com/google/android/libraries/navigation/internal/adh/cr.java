// Stand-in for the shaded protobuf-lite runtime: a message parser (Parser).
package com.google.android.libraries.navigation.internal.adh;

public interface cr<M> {
    M a(byte[] bytes, ah registry) throws bk;

    default M a(byte[] bytes) throws bk {
        return a(bytes, ah.a());
    }
}
