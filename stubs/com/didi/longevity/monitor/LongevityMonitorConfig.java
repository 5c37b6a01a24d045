// Stand-in for the maker's process longevity monitor settings (not available).
package com.didi.longevity.monitor;

import android.content.Context;

import java.util.HashMap;

public final class LongevityMonitorConfig {

    final Context context;
    final ILongevityMonitorOmegaEventTrack eventTrack;
    final IToggle toggle;
    final ILogger logger;

    private LongevityMonitorConfig(Builder builder) {
        context = builder.context;
        eventTrack = builder.eventTrack;
        toggle = builder.toggle;
        logger = builder.logger;
    }

    public interface ILongevityMonitorOmegaEventTrack {
        void onEvent(HashMap<String, String> event);
    }

    public interface IToggle {
        boolean isEnabled();
    }

    public interface ILogger {
        void log(String message);
    }

    public static final class Builder {
        private final Context context;
        private ILongevityMonitorOmegaEventTrack eventTrack;
        private IToggle toggle;
        private ILogger logger;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setEventTrack(ILongevityMonitorOmegaEventTrack eventTrack) {
            this.eventTrack = eventTrack;
            return this;
        }

        public Builder setToggle(IToggle toggle) {
            this.toggle = toggle;
            return this;
        }

        public Builder setLogger(ILogger logger) {
            this.logger = logger;
            return this;
        }

        public LongevityMonitorConfig build() {
            return new LongevityMonitorConfig(this);
        }
    }
}
