// Stand-in for the shaded protobuf runtime's CodedOutputStream: writes length-delimited byte arrays to a stream.
package com.google.android.libraries.navigation.internal.protobuf;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream {
    private final OutputStream output;

    private CodedOutputStream(OutputStream output) {
        this.output = new BufferedOutputStream(output);
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        return new CodedOutputStream(output);
    }

    // The length as a base-128 varint, then the bytes.
    public void writeByteArrayNoTag(byte[] value) throws IOException {
        int length = value.length;
        while ((length & ~0x7F) != 0) {
            output.write((length & 0x7F) | 0x80);
            length >>>= 7;
        }
        output.write(length);
        output.write(value);
    }

    /**
     * Also flushes the given stream; protobuf's flush writes its buffer but leaves that stream
     * unflushed.
     */
    public void flush() throws IOException {
        output.flush();
    }
}
