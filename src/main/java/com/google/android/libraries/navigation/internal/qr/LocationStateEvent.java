package com.google.android.libraries.navigation.internal.qr;

/** The state of the location that navigation follows, posted on the event bus. */
public class LocationStateEvent {
}
