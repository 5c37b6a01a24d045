/*
 * Appends each config snapshot it receives to one log file as a length-prefixed byte record. The
 * writer is created lazily and at most once by a memoized supplier on the first onSnapshot:
 * resolve the file, create parent directories, open it for appending. If the file, its parent or
 * the stream can't be obtained, or a write throws IOException, writeFailed is set. Every later
 * snapshot is then dropped without retrying.
 */
package com.google.android.libraries.navigation.internal.protolog;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.android.libraries.navigation.internal.broadcast.SnapshotListener;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.afg.w;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Receives {@link ConfigProtos.ConfigProto} to log.
 */

public final class ProtoLogger implements SnapshotListener {

    private static final Logger logger = Logger.create("com/google/android/libraries/navigation/internal/xp/b");

    private final Supplier<ProtoStreamWriters.LogWriter> writerSupplier;
    /**
     * Once true it stays true for the life of this logger.
     */
    private boolean writeFailed;

    /**
     * Constructs a new {@code ProtoLogger}.
     *
     * @param logFile the path to the singular log file.
     */
    public ProtoLogger(File logFile) {
        this((Supplier<File>) () -> logFile);
    }

    /**
     * Constructs a new {@code ProtoLogger} that logs to the file returned by {@code baseFileSupplier}.
     *
     * @param baseFileSupplier returns the path of the singular log file.
     */
    private ProtoLogger(Supplier<File> baseFileSupplier) {
        // Suppliers.memoize runs this lambda once and keeps its result even when it is null, so a
        // failed open is not retried.
        this.writerSupplier =
                Suppliers.memoize(
                        () -> {
                            try {
                                File outputFile = baseFileSupplier.get();
                                if (outputFile == null) {
                                    return null;
                                }

                                // The canonical form resolves relative paths and ".." so a parent
                                // can be found. Only a root path has none.
                                File parentFile = outputFile.getCanonicalFile().getParentFile();
                                if (parentFile == null) {
                                    return null;
                                }
                                // The result of mkdirs is ignored. If the directory is still
                                // missing, the stream constructor throws an IOException and the
                                // lambda returns null.
                                parentFile.mkdirs();
                                // Appending keeps records written by earlier runs.
                                FileOutputStream streamWriter = new FileOutputStream(outputFile, /* append= */ true);
                                return ProtoStreamWriters.createWriter(streamWriter);
                            } catch (IOException e) {
                                return null;
                            }
                        });
    }

    @Override
    public final void onSnapshot(w.n configSnapshot) {
        if (writeFailed) {
            return;
        }

        // The first call here opens the file.
        ProtoStreamWriters.LogWriter logWriter = writerSupplier.get();
        if (logWriter == null) {
            writeFailed = true;
            return;
        }

        try {
            logWriter.write(configSnapshot);
        } catch (IOException e) {
            writeFailed = true;
        }
    }
}
