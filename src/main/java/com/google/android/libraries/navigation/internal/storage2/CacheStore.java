package com.google.android.libraries.navigation.internal.storage2;

import com.google.android.libraries.navigation.internal.util.Pair;

/**
 * Stores cached data by {@link CacheKey}.
 */
public interface CacheStore {

	/* Returns the cached data for the given key, or null if it is not cached. */
	Pair<byte[], String> read(CacheKey key);

	/* Writes an entry into the cache with given values for content and metadata. */
	void write(CacheKey key, byte[] content, String metaData);
	
	/* Deletes a given entry from cache. Returns true if the entry was found and deleted. */
	boolean delete2(CacheKey key);
	
}
