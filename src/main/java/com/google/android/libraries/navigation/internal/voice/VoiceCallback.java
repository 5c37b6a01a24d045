package com.google.android.libraries.navigation.internal.voice;

/**
 * A callback for observing the state of voice playback.
 */
public interface VoiceCallback {
}
