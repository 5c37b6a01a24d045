// Stand-in for the login SDK's page settings (maker's sign-in SDK, not rebuilt).
package com.didi.foundation.sdk.login;

public final class LoginConfig {

    final int theme;
    final boolean canSwitchCountry;
    final int lawHintResId;
    final String lawUrl;
    final boolean deleteAccountPageUseTextStyle;
    final boolean usePassengerUIStyle;

    private LoginConfig(Builder builder) {
        theme = builder.theme;
        canSwitchCountry = builder.canSwitchCountry;
        lawHintResId = builder.lawHintResId;
        lawUrl = builder.lawUrl;
        deleteAccountPageUseTextStyle = builder.deleteAccountPageUseTextStyle;
        usePassengerUIStyle = builder.usePassengerUIStyle;
    }

    public static final class Builder {
        private int theme;
        private boolean canSwitchCountry;
        private int lawHintResId;
        private String lawUrl;
        private boolean deleteAccountPageUseTextStyle;
        private boolean usePassengerUIStyle;

        public Builder setTheme(int themeResId) {
            theme = themeResId;
            return this;
        }

        public Builder setCanSwitchCountry(boolean can) {
            canSwitchCountry = can;
            return this;
        }

        public Builder setLawHintResId(int resId) {
            lawHintResId = resId;
            return this;
        }

        public Builder setLawUrl(String url) {
            lawUrl = url;
            return this;
        }

        public Builder setDeleteAccountPageUseTextStyle(boolean use) {
            deleteAccountPageUseTextStyle = use;
            return this;
        }

        public Builder setUsePassengerUIStyle(boolean use) {
            usePassengerUIStyle = use;
            return this;
        }

        public LoginConfig build() {
            return new LoginConfig(this);
        }
    }
}
