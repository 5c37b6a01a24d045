// Stand-in for the face-check SDK's settings (maker's code, not available).
package com.didichuxing.diface;

import android.content.Context;

public final class DiFaceConfig {

    final Context appContext;
    final boolean debug;

    private DiFaceConfig(Builder builder) {
        appContext = builder.appContext;
        debug = builder.debug;
    }

    public static final class Builder {
        private Context appContext;
        private boolean debug;

        public Builder setAppContext(Context appContext) {
            this.appContext = appContext;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public DiFaceConfig create() {
            return new DiFaceConfig(this);
        }
    }
}
