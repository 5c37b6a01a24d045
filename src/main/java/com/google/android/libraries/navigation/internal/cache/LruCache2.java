package com.google.android.libraries.navigation.internal.cache;

import com.google.android.libraries.navigation.internal.afe.av;
import com.google.android.libraries.navigation.internal.afe.bf;
import com.google.android.libraries.navigation.internal.afe.bs;
import com.google.android.libraries.navigation.internal.afe.cd;
import com.google.android.libraries.navigation.internal.aff.dx;
import com.google.android.libraries.navigation.internal.counters.Counter;
import com.google.android.libraries.navigation.internal.factory.LazyString;
import com.google.android.libraries.navigation.internal.util.LogUtil2;

/**
 * An LRU cache with long keys.
 *
 * <p>This cache implements Trimmable and registers itself with its cache manager, if it has one,
 * so that the manager can trim it.
 */
public class LruCache2<Value> implements Trimmable {
  /** The type of a cache, used in its label and as its metrics code. */
  public enum CacheType {
      ALL_LONG_LRU("All Long Lru Caches", 0),
      GL_LABEL("Gl Label Cache", 1),
      GENERIC_DISK_CACHE("Generic Disk Cache", 2),
      OTHER("Other Caches", 3);

      public final int code;

      CacheType(String description, int code) {
          this.code = code;
      }
  }

  private static final com.google.android.libraries.navigation.internal.za.d logger = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/ly/p");
  private final CacheType type;
  private final CacheManager manager;
  private final LazyString label;
  private bf<Value> entries;
  private av accounting;
  /**
   * Measured size: the key's accounted weight is subtracted on put and remove, and 1 is added per
   * put.
   */
  private int size;
  private int maxSize;
  private CacheMetrics metrics;

  public LruCache2(int maxSize, CacheType type, CacheManager manager) {
    this(maxSize, type, "", manager);
  }

  /** Constructs an LRU cache with a set label. Label helps identify the cache. */
  private LruCache2(int maxSize, CacheType type, String label, CacheManager manager) {
      this.entries = new bf<>();
      this.accounting = new av();
      this.maxSize = maxSize;
      this.manager = manager;
      this.type = type;
      // With an empty label the cache is labelled by its type alone.
      if (!label.isEmpty()) {
          this.label = LazyString.concat(LazyString.concat(LazyString.of(null, this.type), LazyString.literal(": ")), LazyString.literal(label));
  } else {
          this.label = LazyString.of(null, this.type);
  }

    // Without a manager or a metrics recorder, metrics stays null and hits and misses are not
    // counted.
    com.google.android.libraries.navigation.internal.metrics.MetricsRecorder metricsRecorder = manager == null ? null : manager.metricsRecorder;
      if (metricsRecorder != null) {
          // Metrics are tagged both with this cache's type and with the type of all LRU caches.
      metrics = new MetricsFactory(metricsRecorder).create(type.code, CacheType.ALL_LONG_LRU.code, Counter.LRU_CACHE_HITS, Counter.LRU_CACHE_MISSES);
  }
  register();
  }

  private final void register() {
    if (manager != null) {
      manager.register(this, label);
  }
  }

  private synchronized int getMeasuredSize() {
    return size;
  }

  private synchronized int getItemCount() {
    return entries.size();
  }

  /** Inserts a new item, or replaces the item if the key already exists. */
  public final synchronized void put(long key, Value value) {
      // Null values are never stored, so a null from get always means the key is absent.
      if (value == null) {
          LogUtil2.log(logger, "insert() was invoked with null value. key is %s", (Long)key);
          return;
      }
  Value oldValue = entries.b(key, value);
      size -= accounting.a(key, 1);
      if (oldValue != null) {
          onEvict(key, oldValue);
      } else {
          // Cache miss - this is a new entry. Enforce the size constraint
  // For simplicity, we're not enforcing size constraint on replacing entries
  int maxMeasuredSize = maxSize - 1;
      evictTo(maxMeasuredSize);
  }
    size += 1;
  }

  /**
   * Since put rejects null values, a null here means the key was absent and counts as a miss.
   */
  private synchronized void recordAccess(Value value) {
    if (metrics != null) {
        if (value != null) {
            metrics.recordHit();
        } else {
            metrics.recordMiss();
          }
      }
  }

  /** Obtains an item value in the cache. */
  public synchronized Value get(long key) {
      Value value = entries.c(key);
      recordAccess(value);
      return value;
  }

  /** Removes the given entry from the cache and returns it. */
  public final synchronized Value remove(long key) {
    // An explicit remove also calls onEvict for the removed value.
    return getInternal(key, true);
  }

  /** Removes the entry for the key, if any, and passes it to {@link #onEvict}. */
  private final synchronized Value getInternal(long key, boolean ignored) {
      Value value = entries.a(key);
      if (value != null) {
          // Update the current size of this cache
      size -= accounting.a(key);
      onEvict(key, value);
  }
      return value;
  }

  /**
   * Removes entries from the cache until its measured size is at most n. When n is 0, the whole
   * cache is cleared.
   */
  public final synchronized void evictTo(int n) {
    // Zero takes this path, so onEvict runs for every entry before the maps and size are reset.
    if (n == 0) {
      // Invoke onEvict() for remaining cached items for possible cleanup work
  accounting = new av();
  if (!entries.isEmpty()) {
          cd entryList = (cd) entries.l();
          dx cursor = entryList.c();
          while (cursor.hasNext()) {
              bs entry = (bs) cursor.next();
              onEvict(entry.b().longValue(), entry.getValue());
              entry.b();
              entry.getValue();
  }
    }
      entries = new bf<>();
      size = 0;
    } else {
      // The while loop will cleanup the queue
  while (!entries.isEmpty() && size > n) {
          Long key = entries.f();
      remove(key.longValue());
  }
    }
  }

  /** For specification on parameters, see {@link Trimmable#trim}. Returns amount of space freed. */
  @Override
  public synchronized int trim(float fraction) {
      // An out-of-range fraction halves the cache instead of being rejected. NaN fails both
      // checks, and (int) of NaN is 0, so it clears the cache.
      if (fraction < 0) {
          LogUtil2.log(logger, "fraction %f < 0", fraction);
          fraction = 0.5f;
      } else if (fraction > 1) {
          LogUtil2.log(logger, "fraction %f > 1", fraction);
          fraction = 0.5f;
      }
  int origSize = getMeasuredSize();
  // The cast truncates. Size 10 at fraction 0.25 evicts to 2, and any result of 0 takes the
  // clear-everything path.
  evictTo((int) (origSize * fraction));
  // Release unused capacity of the backing maps.
  entries.m();
  accounting.e();
  int newSize = getMeasuredSize();
      // The amount freed is in measured units, not entries.
      return origSize - newSize;
}

  /** Returns a description of the current state of the cache. */
  @Override
  public final String describe() {
      // Count and size are read under two separate lock acquisitions, so the pair may come from
      // different moments.
      int itemCount = getItemCount();
      int measuredSize = getMeasuredSize();
      StringBuilder builder = new StringBuilder(47);
      builder.append("numItems: ").append(itemCount).append(" measuredSize: ").append(measuredSize);
      return builder.toString();
  }

  /**
   * This method is called when an entry is removed from the cache. Derived classes can override
   * this method to perform some clean up work when a cache entry is dropped.
   */
  public void onEvict(long key, Value oldValue) {
  }
}
