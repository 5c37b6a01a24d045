// Stand-in for the performance library's StateConfig (not in this tree): a feature's configuration, whether it is on.
package com.google.android.libraries.navigation.internal.settings;

public final class StateConfig {
    private final boolean enabled;

    private StateConfig(boolean enabled) {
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

        public StateConfig build() {
            return new StateConfig(enabled);
        }
    }
}
