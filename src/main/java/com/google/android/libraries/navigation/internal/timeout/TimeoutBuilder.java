/*
 * Fluent builder contract for Timeout. Each setter returns the builder for chaining.
 */
package com.google.android.libraries.navigation.internal.timeout;

interface TimeoutBuilder {
    TimeoutBuilder setValue(Long value);

    TimeoutBuilder setStartTime(long startTime);

    Timeout build();
}
