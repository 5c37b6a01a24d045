package com.google.android.libraries.navigation.internal.storagestats;

/**
 * The storage statistics: collected by a source where the device supports it, else none.
 */
public abstract class StorageStats {}
