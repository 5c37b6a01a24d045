// Stand-in for the performance library's CrashConfig (not in this tree): a feature's configuration, whether it is on.
package com.google.android.libraries.performance.primes.metrics.crash;

public final class CrashConfig {
    private final boolean enabled;

    private CrashConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static final class Builder {
        private boolean enabled;

        Builder() {
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public CrashConfig build() {
            return new CrashConfig(enabled);
        }
    }
}
