// Stand-in for the maker's UI kit settings (not available).
package com.didi.rfusion.config;

import android.content.Context;

import java.util.Locale;
import java.util.Map;

public final class RFusionConfig {

    final Context context;
    final IRFusionLogger logger;
    final IRFusionTracker tracker;
    final Locale locale;

    private RFusionConfig(Builder builder) {
        context = builder.context;
        logger = builder.logger;
        tracker = builder.tracker;
        locale = builder.locale;
    }

    public Locale getLocale() {
        return locale;
    }

    public interface IRFusionLogger {
        void debug(String tag, String msg);

        void info(String tag, String msg);
    }

    public interface IRFusionTracker {
        void track(String eventId, Map<String, Object> params);
    }

    public static final class Builder {
        private final Context context;
        private IRFusionLogger logger;
        private IRFusionTracker tracker;
        private Locale locale;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLogger(IRFusionLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder setTracker(IRFusionTracker tracker) {
            this.tracker = tracker;
            return this;
        }

        public Builder setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public RFusionConfig build() {
            return new RFusionConfig(this);
        }
    }
}
