/*
 * Mutable public fields that start at zero: three longs and three doubles, with no checks or
 * accessors.
 */
package com.google.android.libraries.navigation.internal.proto;

/** The message of the map's disk cache settings, with the fields that the cache parameters read. */
public final class DiskCacheSettings {
    public long b;
    public double c;
    public double d;
    public double e;
    public long f;
    public long g;
}
