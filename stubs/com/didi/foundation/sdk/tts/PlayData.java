// Stand-in for the foundation SDK's audio item (maker's code, not available): a text to speak or an
// asset file to play, at a priority.
package com.didi.foundation.sdk.tts;

public final class PlayData {

    public enum TtsPriority {
        NORMAL_PRIORITY, MIDDLE_PRIORITY, HIGH_PRIORITY
    }

    private final TtsPriority priority;
    private final String text;
    private final String asset;

    private PlayData(Builder builder) {
        priority = builder.priority;
        text = builder.text;
        asset = builder.asset;
    }

    public TtsPriority getPriority() {
        return priority;
    }

    public String getText() {
        return text;
    }

    public String getAsset() {
        return asset;
    }

    public static final class Builder {
        private final TtsPriority priority;
        private String text;
        private String asset;

        public Builder(TtsPriority priority) {
            this.priority = priority;
        }

        public Builder tts(String text) {
            this.text = text;
            return this;
        }

        public Builder assets(String asset) {
            this.asset = asset;
            return this;
        }

        public PlayData build() {
            return new PlayData(this);
        }
    }
}
