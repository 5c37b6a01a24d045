package com.google.android.libraries.navigation.internal.voice;

/** One spoken prompt that a voice queue plays. */
public class Speech {
}
