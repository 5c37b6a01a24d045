package com.google.android.libraries.navigation.internal.cache;

import com.google.android.libraries.navigation.internal.aff.ck;
import com.google.android.libraries.navigation.internal.time.Clock;

import org.joda.time.Duration;

/**
 * A cache whose entries expire a fixed time after they are put.
 */
public final class ExpiringCache<KeyT, ValueT> extends BaseCache<KeyT, ValueT> {
  private final ck<KeyT> expiryTimes = new ck<>();
  private final long ttlMillis;
  private final Clock clock;

  /**
   * Constructs an expiring cache. The label is not passed on; the base cache gets none.
   *
   * @param maxSize The maximum number of entries the cache can hold.
   * @param ttl How long an entry stays valid after it is put.
   * @param clock The clock to measure with.
   */
  private ExpiringCache(
      int maxSize, BaseCache.BaseCacheType baseCacheType, String label, CacheManager manager, Duration ttl,
      Clock clock) {
    super(maxSize, baseCacheType, null, manager);
    this.ttlMillis = ttl.getMillis();
    this.clock = clock;
  }

  /**
   * Constructs an expiring cache with the given maximum size and cache type.
   */
  public ExpiringCache(
      int maxSize, BaseCache.BaseCacheType baseCacheType, CacheManager manager, Duration ttl, Clock clock) {
    this(maxSize, baseCacheType, null, manager, ttl, clock);
  }

  @Override
  protected final void onEvict(KeyT key, ValueT value) {
    // Drops the key's expiry time along with the entry.
    expiryTimes.a(key);
  }

  @Override
  public final synchronized void put(KeyT key, ValueT value) {
    long expiryTime = clock.nowMillis() + ttlMillis;
    // Putting a key again overwrites its expiry time, restarting its time to live.
    expiryTimes.a(key, expiryTime);
    super.put(
            key,
        value);
}

/** Returns a value for the given key, or null if its entry has expired. */
@Override
public final synchronized ValueT get(KeyT key) {
  if (isExpired(key)) {
    // Expired entries are only removed when read, so they hold space until then.
    remove(key);
    return null;
  } else {
    return super.get(key);
}
}

/** Looks up a value for the given key, or returns null if its entry has expired. */
@Override
public final synchronized ValueT lookup(KeyT key) {
  if (isExpired(key)) {
    remove(key);
    return null;
  } else {
    return super.lookup(key);
}
}

private final boolean isExpired(KeyT key) {
  // A key with no recorded expiry time never counts as expired.
  if (!expiryTimes.containsKey(key)) {
    return false;
  }
    long entryExpiryTime = expiryTimes.b(key);
  // Strictly greater, so an entry put at 1000 with a 500 ms ttl is still returned at 1500 and
  // expires at 1501.
  return clock.nowMillis() > entryExpiryTime;
}
}
