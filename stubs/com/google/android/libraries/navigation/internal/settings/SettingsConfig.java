// Stand-in for the performance library's SettingsConfig (not in this tree): a feature's configuration, whether it is on.
package com.google.android.libraries.navigation.internal.settings;

public final class SettingsConfig {
    private final boolean enabled;

    private SettingsConfig(boolean enabled) {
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

        public SettingsConfig build() {
            return new SettingsConfig(enabled);
        }
    }
}
