package com.google.android.libraries.navigation.internal.storagestats;

/**
 * Storage statistics that collect nothing.
 */
final class NoopStorageStats extends StorageStats {}
