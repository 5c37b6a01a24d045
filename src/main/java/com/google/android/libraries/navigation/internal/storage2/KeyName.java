/*
 * A single accessor for the label that CacheKey.toString puts before its colon.
 */
package com.google.android.libraries.navigation.internal.storage2;

/** A name that a cache key is labelled with. */
public interface KeyName {
    String getLabel();
}
