/*
 * Seven accessors, a through g, returning an int, a long, three doubles and two longs, in that
 * order.
 */
package com.google.android.libraries.navigation.internal.tilestore;

/** The tile disk cache's size and eviction settings, read afresh on each call. */
public interface TileDiskCacheSettings {
    int a();

    long b();

    double c();

    double d();

    double e();

    long f();

    long g();
}
