/*
 * Contract for speaking text or bundled audio assets a set number of times, stopping playback, and
 * vibrating.
 */
package com.didi.rlab.uni_foundation.tts;

public interface TTSService {
    void speak(String text, long count, long priority, Result<Long> result);
    void speakAsset(String assetName, long count, String key, long priority, Result<Long> result);
    void stop();
    void vibrate2();

    interface Result<T> {
        void success(T result);
    }
}
