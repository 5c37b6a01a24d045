/*
 * The base type for log entries: each subclass supplies the tag, message and bytes, while the
 * level is stored here for subclasses to set.
 */
package com.didi.sdk.logging.model;

import androidx.annotation.RestrictTo;

import com.didi.sdk.logging.Level;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class LogRecord {

    protected Level level;

    public Level getLevel() {
        return level;
    }

    public abstract String getTag();

    public abstract String getMessage();

    public abstract byte[] getBytes();
}
