/*
 * Stateless file helpers: an MD5 hex digest read in 8 KB chunks, and a close that swallows
 * IOException.
 */
package com.didichuxing.diface.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class FileUtils {

    /** The lower-case hex MD5 of the file, "" when it can't be read. */
    public static String getFileDigest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                md.update(buffer, 0, len);
            }
            // %032x left-pads with zeros, since BigInteger drops leading zero bytes; a digest
            // starting with 0x0a would otherwise print 31 digits.
            return String.format("%032x", new BigInteger(1, md.digest()));
        } catch (Exception e) {
            // Any failure, a missing file or a read error, gives "", so callers can't tell the
            // cases apart.
            return "";
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument does nothing.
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
