// Stand-in for the foundation SDK's voice player types (maker's code, not available).
package com.didi.foundation.sdk.tts;

public final class AudioManager {

    private AudioManager() {
    }

    /** Told when a prompt starts, completes or fails. */
    public abstract static class PlayStateListener {
        public void onStartPlay(PlayData playData) {
        }

        public void onCompletePlay(PlayData playData) {
        }

        public void onError(PlayData playData) {
        }
    }
}
