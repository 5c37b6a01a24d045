// Stand-in for the login SDK's parameters (maker's sign-in SDK, not rebuilt).
package com.didi.foundation.sdk.login;

public final class LoginParams {

    final int appId;
    final LoginCallbacks.LogListener logListener;
    final LoginCallbacks.LoginNetModeListener netModeListener;
    final LoginCallbacks.WebViewListener webViewListener;
    final LoginCallbacks.LoginListener loginListener;
    final boolean global;
    final boolean useDebugCustomBaseUrl;
    final String debugCustomBaseUrl;
    final int defCountryId;

    private LoginParams(Builder builder) {
        appId = builder.appId;
        logListener = builder.logListener;
        netModeListener = builder.netModeListener;
        webViewListener = builder.webViewListener;
        loginListener = builder.loginListener;
        global = builder.global;
        useDebugCustomBaseUrl = builder.useDebugCustomBaseUrl;
        debugCustomBaseUrl = builder.debugCustomBaseUrl;
        defCountryId = builder.defCountryId;
    }

    public static final class Builder {
        private final int appId;
        private LoginCallbacks.LogListener logListener;
        private LoginCallbacks.LoginNetModeListener netModeListener;
        private LoginCallbacks.WebViewListener webViewListener;
        private LoginCallbacks.LoginListener loginListener;
        private boolean global;
        private boolean useDebugCustomBaseUrl;
        private String debugCustomBaseUrl;
        private int defCountryId;

        public Builder(int appId) {
            this.appId = appId;
        }

        public Builder setLogListener(LoginCallbacks.LogListener listener) {
            logListener = listener;
            return this;
        }

        public Builder setNetModeListener(LoginCallbacks.LoginNetModeListener listener) {
            netModeListener = listener;
            return this;
        }

        public Builder setWebViewListener(LoginCallbacks.WebViewListener listener) {
            webViewListener = listener;
            return this;
        }

        public Builder setLoginListener(LoginCallbacks.LoginListener listener) {
            loginListener = listener;
            return this;
        }

        public Builder setGlobal(boolean isGlobal) {
            global = isGlobal;
            return this;
        }

        public Builder setUseDebugCustomBaseUrl(boolean use) {
            useDebugCustomBaseUrl = use;
            return this;
        }

        public Builder setDebugCustomBaseUrl(String url) {
            debugCustomBaseUrl = url;
            return this;
        }

        public Builder setDefCountryId(int countryId) {
            defCountryId = countryId;
            return this;
        }

        public LoginParams build() {
            return new LoginParams(this);
        }
    }
}
