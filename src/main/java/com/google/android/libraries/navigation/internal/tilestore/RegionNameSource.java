/*
 * Single supplier of a region name, read through a() on demand.
 */
package com.google.android.libraries.navigation.internal.tilestore;

/** Gives the current region's name when asked. */
public interface RegionNameSource {
    String a();
}
