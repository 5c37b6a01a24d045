/*
 * Holds the debug flag and the application context for the SDK. A builder fills these values, and
 * its create returns the same instance it has been writing to, so setters called after create
 * still change that config.
 */
package com.didichuxing.sdk.alphaface;

import android.content.Context;

/**
 * 用来配置 AlphaFace 的一些信息
 */
public class AFConfig {

    private boolean debug;
    private Context appContext;

    private AFConfig() {
    }

    public boolean isDebug() {
        return debug;
    }

    public Context getAppContext() {
        return appContext;
    }

    public static class Builder {
        private AFConfig config;

        public Builder() {
            config = new AFConfig();
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setAppContext(Context context) {
            // The context must be non-null, and only its application context is kept.
            config.appContext = context.getApplicationContext();
            return this;
        }

        public AFConfig create() {
            return config;
        }
    }
}
