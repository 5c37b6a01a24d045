/*
 * Immutable Timeout implementation that TimeoutBuilderImpl.build() creates. It holds a possibly
 * null boxed value and a primitive start time. equals and hashCode compare both fields, and
 * toString renders them as Timeout{value=..., startTime=...}.
 */
package com.google.android.libraries.navigation.internal.timeout;

final class TimeoutValue extends Timeout {
    private final Long value;
    private final long startTime;

    TimeoutValue(Long value, long startTime) {
        this.value = value;
        this.startTime = startTime;
    }

    @Override // Timeout
    final Long getValue() {
        return this.value;
    }

    @Override // Timeout
    final long getStartTime() {
        return this.startTime;
    }

    public final String toString() {
        String valueString = String.valueOf(this.value);
        long start = this.startTime;
        // The extra 47 covers the 27 fixed characters ("Timeout{value=" is 14, ", startTime=" is
        // 12, "}" is 1) plus up to 20 characters for a signed long.
        StringBuilder sb = new StringBuilder(valueString.length() + 47);
        sb.append("Timeout{value=");
        sb.append(valueString);
        sb.append(", startTime=");
        sb.append(start);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any Timeout, not just TimeoutValue, and compares through its getters.
        if (!(obj instanceof Timeout)) {
            return false;
        }
        Timeout timeout = (Timeout) obj;
        Long value = this.value;
        // A null value equals only another null value; non-null values compare with Long.equals.
        if ((value == null ? timeout.getValue() == null : value.equals(timeout.getValue())) && this.startTime == timeout.getStartTime()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Long value = this.value;
        // The value is mixed with the 1000003 multiplier. The start time is folded as in
        // Long.hashCode, so Timeouts that are equal under equals always share a hash code.
        int hashCode = (value == null ? 0 : value.hashCode()) ^ 1000003;
        long start = this.startTime;
        return (hashCode * 1000003) ^ ((int) ((start >>> 32) ^ start));
    }
}
