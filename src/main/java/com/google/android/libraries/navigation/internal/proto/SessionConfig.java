package com.google.android.libraries.navigation.internal.proto;

/** The message of the session configuration that a search request is built with. */
public final class SessionConfig {
}
