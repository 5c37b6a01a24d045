// Stand-in for the foundation SDK's audio manager (maker's code, not available): its play state
// listener.
package com.didi.foundation.sdk.tts;

public class AudioManager {

    public abstract static class PlayStateListener {
        public void onStartPlay(PlayData data) {
        }

        public void onCompletePlay(PlayData data) {
        }

        public void onError(PlayData data) {
        }
    }
}
