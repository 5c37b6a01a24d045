package com.google.android.libraries.navigation.internal.storagestats;

/**
 * The storage statistics monitor that the monitors are started with.
 */
public final class StorageStatsMonitor {}
