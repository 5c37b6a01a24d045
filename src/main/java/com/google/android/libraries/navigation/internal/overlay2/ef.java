package com.google.android.libraries.navigation.internal.overlay2;

/**
 * The map's options that a navigation session's host hands out ({@code NavHost.getMapOptions}).
 * The session's own builder of it waits with {@code NavSession}, which is not in the build.
 */
public final class ef {
}
