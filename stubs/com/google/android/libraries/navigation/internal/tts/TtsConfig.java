// Stand-in for the navigation library's tts.TtsConfig, which is not in this tree.
package com.google.android.libraries.navigation.internal.tts;

public class TtsConfig {
}
