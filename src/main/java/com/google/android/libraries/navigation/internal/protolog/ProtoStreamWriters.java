/*
 * Wraps a file stream in a CodedOutputStream and writes each snapshot's bytes to it as one
 * length-prefixed record. createWriter is the only factory, and ProtoLogger holds the writer it
 * returns.
 */
package com.google.android.libraries.navigation.internal.protolog;

import com.google.android.libraries.navigation.internal.protobuf.CodedOutputStream;
import com.google.android.libraries.navigation.internal.afg.w;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ProtoStreamWriters {

    public interface LogWriter {
        void write(w.n configSnapshot) throws IOException;
    }

    private static final class StreamLogWriter implements LogWriter {
        private final CodedOutputStream output;

        StreamLogWriter(OutputStream outputStream) {
            this.output = CodedOutputStream.newInstance(outputStream);
        }

        @Override
        public final void write(w.n configSnapshot) throws IOException {
            writeBytes(configSnapshot.o());
        }

        private final void writeBytes(byte[] bytes) throws IOException {
            // The lock keeps concurrent records from interleaving. The flush after each record
            // pushes it to the file stream immediately.
            synchronized (output) {
                output.writeByteArrayNoTag(bytes);
                output.flush();
            }
        }
    }

    static LogWriter createWriter(FileOutputStream outputStream) {
        return new StreamLogWriter(outputStream);
    }
}
