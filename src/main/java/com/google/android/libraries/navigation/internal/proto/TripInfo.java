package com.google.android.libraries.navigation.internal.proto;

/** The message of the trip information that a search request is built with. */
public final class TripInfo {
}
