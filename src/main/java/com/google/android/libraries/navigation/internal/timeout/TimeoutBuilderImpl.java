/*
 * Mutable builder that collects a value and a start time, then produces an immutable TimeoutValue
 * from build(). Both setters return this for chaining.
 */
package com.google.android.libraries.navigation.internal.timeout;

final class TimeoutBuilderImpl implements TimeoutBuilder {
    /**
     * Not checked by build(), so a Timeout may carry a null value.
     */
    private Long value;
    /**
     * Boxed so that null means "not yet set"; build() requires it.
     */
    private Long startTime;

    TimeoutBuilderImpl() {
    }

    @Override // TimeoutBuilder
    public final TimeoutBuilder setValue(Long value) {
        this.value = value;
        return this;
    }

    @Override // TimeoutBuilder
    public final TimeoutBuilder setStartTime(long startTime) {
        this.startTime = Long.valueOf(startTime);
        return this;
    }

    @Override // TimeoutBuilder
    public final Timeout build() {
        Long startTime = this.startTime;
        String missing = "";
        if (startTime == null) {
            missing = "".concat(" startTime");
        }
        // startTime is the only required property. Once it is set, the value is passed through
        // even if it is null.
        if (missing.isEmpty()) {
            return new TimeoutValue(this.value, this.startTime.longValue());
        }
        String valueOf = String.valueOf(missing);
        // Example: without setStartTime, the message reads "Missing required properties:
        // startTime".
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
