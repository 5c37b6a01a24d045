package com.google.android.libraries.navigation.internal.storage2;

import com.google.android.libraries.navigation.internal.proto.CameraHint;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.TimeUnit;

/**
 * A representation of a single item in a {@link CacheStore}. This is used to
 * index the data and tell the cache what we want to access and where to look.
 */
public final class CacheEntry extends CacheKey {

	/* Margin added to every computed expiry */
	private static final long SHORT_TTL = TimeUnit.MINUTES.toMillis(30);
	/* TTL used when the hint gives none */
	private static final long LONG_TTL = TimeUnit.HOURS.toMillis(12);

	/**
	 * Its label is what gets stored as the source part of the key.
	 */
	private final CacheSource source;
	
	private final String key;

	private final long ttl;

	/**
	 * Creates a new {@link CacheEntry} instance with given cache source, key and TTL.
	 */
	public CacheEntry(CacheSource source, String key, long ttl) {
		this.source = source;
		this.key = key;
		this.ttl = ttl;
	}

	@Override
	public KeyName source() {
		return source;
	}

	@Override
	public String key() {
		return key;
	}

	/**
	 * Returns the expiry time of a cache entry saved with the given hint.
	 */
	public static long computeExpiry(Clock clock, CameraHint hint) {
		long ttlSeconds;
		long deadline;
		// The hint's ttl is used only when the low bit of bitField0 is set and ttl is not
		// negative; otherwise LONG_TTL applies.
		if ((hint.bitField0 & 1) != 0 && hint.ttl >= 0) {
			// hint.ttl is added to a millisecond clock value, so it is treated as milliseconds.
			deadline = clock.currentTimeMillis() + hint.ttl;
			ttlSeconds = SHORT_TTL;
		} else {
			deadline = clock.currentTimeMillis() + LONG_TTL;
			ttlSeconds = SHORT_TTL;
		}
		// Both branches add the same 30-minute margin on top of the deadline.
		return deadline + ttlSeconds;
	}

}
