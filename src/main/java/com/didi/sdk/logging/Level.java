/*
 * Five severities ordered by declaration, so the ordinal grows from TRACE to ERROR.
 */
package com.didi.sdk.logging;

/**
 * Severity of a log record.
 */
public enum Level {
    TRACE, DEBUG, INFO, WARN, ERROR
}
