// Stand-in for the foundation SDK's voice prompt (maker's code, not available): a text to speak or
// an audio asset to play, with its priority.
package com.didi.foundation.sdk.tts;

public class PlayData {

    public enum TtsPriority {
        HIGH_PRIORITY,
        MIDDLE_PRIORITY,
        NORMAL_PRIORITY
    }

    private final TtsPriority priority;
    private final String tts;
    private final String assets;

    private PlayData(Builder builder) {
        this.priority = builder.priority;
        this.tts = builder.tts;
        this.assets = builder.assets;
    }

    public TtsPriority getPriority() {
        return priority;
    }

    public String getTts() {
        return tts;
    }

    public String getAssets() {
        return assets;
    }

    public static class Builder {
        private final TtsPriority priority;
        private String tts;
        private String assets;

        public Builder(TtsPriority priority) {
            this.priority = priority;
        }

        public Builder tts(String tts) {
            this.tts = tts;
            return this;
        }

        public Builder assets(String assets) {
            this.assets = assets;
            return this;
        }

        public PlayData build() {
            return new PlayData(this);
        }
    }
}
