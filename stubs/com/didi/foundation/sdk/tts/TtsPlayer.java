// Stand-in for the foundation SDK's speech player (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.foundation.sdk.tts;

public interface TtsPlayer {
}
