// Stand-in for the performance library's MemoryConfig (not in this tree): a feature's configuration, whether it is on.
package com.google.android.libraries.navigation.internal.memory;

public final class MemoryConfig {
    private final boolean enabled;

    private MemoryConfig(boolean enabled) {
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

        public MemoryConfig build() {
            return new MemoryConfig(enabled);
        }
    }
}
