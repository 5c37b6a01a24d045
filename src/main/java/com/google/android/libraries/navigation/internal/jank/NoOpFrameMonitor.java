package com.google.android.libraries.navigation.internal.jank;

/**
 * No-op version of {@link FrameMonitor}.
 */
final class NoOpFrameMonitor extends FrameMonitor {}
