/*
 * Turns raw bytes into single-line Base64 with the platform encoder; SystemUtil uses it for the
 * phone value.
 */
package com.didichuxing.upgrade.util;

import android.util.Base64;

public final class ByteEncoder {

    /** The bytes as Base64 text, on one line. */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
