// Stand-in for the shaded protobuf-lite runtime: an immutable byte string (ByteString).
package com.google.android.libraries.navigation.internal.adh;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class r {
    // The empty byte string.
    public static final r a = new r(new byte[0]);

    private final byte[] bytes;

    private r(byte[] bytes) {
        this.bytes = bytes;
    }

    // Copies the given bytes (copyFrom).
    public static r a(byte[] bytes) {
        return new r(bytes.clone());
    }

    // Decodes the bytes in the named charset (toString).
    public String b(String charsetName) throws UnsupportedEncodingException {
        return new String(bytes, charsetName);
    }

    // The number of bytes (size).
    public int b() {
        return bytes.length;
    }

    // The bytes from begin to end (substring).
    public r a(int begin, int end) {
        if (begin < 0 || end > bytes.length || begin > end) {
            throw new IndexOutOfBoundsException("Beginning index: " + begin + ", End index: " + end);
        }
        return new r(Arrays.copyOfRange(bytes, begin, end));
    }

    // The bytes from begin on (substring).
    public r c(int begin) {
        return a(begin, bytes.length);
    }

    // This followed by the other (concat).
    public r a(r other) {
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new r(joined);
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
