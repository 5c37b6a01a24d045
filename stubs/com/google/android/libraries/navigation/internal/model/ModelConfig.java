// Stand-in for the performance library's ModelConfig (not in this tree): a feature's configuration, whether it is on.
package com.google.android.libraries.navigation.internal.model;

public final class ModelConfig {
    private final boolean enabled;

    private ModelConfig(boolean enabled) {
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

        public ModelConfig build() {
            return new ModelConfig(enabled);
        }
    }
}
