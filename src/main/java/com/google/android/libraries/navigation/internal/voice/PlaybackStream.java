/*
 * Empty public class with no fields or methods, usable only as a type.
 */
package com.google.android.libraries.navigation.internal.voice;

public class PlaybackStream {
}
