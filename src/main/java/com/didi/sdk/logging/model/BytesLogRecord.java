/*
 * A log record that carries only a raw byte array; getTag and getMessage throw
 * UnsupportedOperationException, so callers must read it through getBytes.
 */
package com.didi.sdk.logging.model;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BytesLogRecord extends LogRecord {

    private byte[] bytes;

    @Override
    public String getMessage() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTag() {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] getBytes() {
        return this.bytes;
    }

    public BytesLogRecord(byte[] data) {
        this.bytes = data;
    }
}
