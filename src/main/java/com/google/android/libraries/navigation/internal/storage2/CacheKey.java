/*
 * Abstract key made of a source and a string; toString joins the source's label and the key with a
 * colon, e.g. label tiles and key 42 give tiles:42.
 */
package com.google.android.libraries.navigation.internal.storage2;

/**
 * The key of a cache entry: the source that it came from and its key within that source.
 */
public abstract class CacheKey {
	public abstract KeyName source();

	public abstract String key();

	@Override
	public String toString() {
		return source().getLabel() + ":" + key();
	}
}
