package com.google.android.libraries.navigation.internal.storagestats;

import com.google.android.libraries.navigation.internal.xa.m;

/**
 * The source of storage statistics, started as one of the library's metric services.
 */
public abstract class StorageStatsSource extends StorageStats implements m {}
