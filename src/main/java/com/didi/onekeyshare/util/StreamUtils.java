/*
 * Closes a resource and discards any error from closing it.
 */
package com.didi.onekeyshare.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流的关闭
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is a no-op. Only IOException is swallowed, and runtime exceptions still propagate.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
