// Stand-in for the face-check base SDK's IoUtils (maker's code, not available).
package com.didichuxing.dfbasesdk.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
