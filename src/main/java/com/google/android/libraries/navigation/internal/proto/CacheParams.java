/*
 * Mutable holder of one public int, which stays zero until assigned.
 */
package com.google.android.libraries.navigation.internal.proto;

/** The size that the tile cache is given. */
public class CacheParams {
    public int cacheSize;
}
