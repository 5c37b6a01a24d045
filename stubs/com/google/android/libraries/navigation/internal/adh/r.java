// Stand-in for the shaded protobuf-lite runtime: an immutable byte string (ByteString).
package com.google.android.libraries.navigation.internal.adh;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class r {
    public static final r a = new r(new byte[0]);

    private final byte[] bytes;

    private r(byte[] bytes) {
        this.bytes = bytes;
    }

    // Copies the given bytes.
    public static r a(byte[] bytes) {
        return new r(bytes.clone());
    }

    // Decodes the bytes in the named charset.
    public String b(String charsetName) throws UnsupportedEncodingException {
        return new String(bytes, charsetName);
    }

    public byte[] c() {
        return bytes.clone();
    }

    public int d() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r && Arrays.equals(bytes, ((r) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
