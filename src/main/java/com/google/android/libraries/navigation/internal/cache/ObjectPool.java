package com.google.android.libraries.navigation.internal.cache;

import com.google.android.libraries.navigation.internal.counters.Counter;
import com.google.android.libraries.navigation.internal.factory.LazyString;

import java.util.ArrayList;
import java.util.List;

/**
 * Maintains an array of objects that can be reused so that reallocation does not occur. All the
 * objects should be of the same type and the creation of those are up to the subclass.
 *
 * <p>A pool registers itself with its cache manager, or with {@link #defaultManager} when none is
 * given, once it holds objects, so that the manager can trim it.
 */
public abstract class ObjectPool<T> implements Trimmable {

  /**
   * Set by CacheFactory. It is read only in the constructor, so a pool keeps the manager it saw
   * then.
   */
  public static volatile CacheManager defaultManager;

  public enum PoolType {
      ALL_OBJECT_POOL("All Object Pool Caches", 0),
      SHAKE_GESTURE_RECOGNIZER_IMPL("Shake Gesture Recognizer Impl Cache", 1),
      GENERIC_DISK_CACHE_HASH_BITS("Generic Disk Cache Hash Bits Cache", 2),
      RESOURCE_MANAGER_IMPL_BITMAP_POOL("Resource Manager Impl Bitmap Pool Cache", 3),
      RESOURCE_MANAGER_IMPL_BITMAP_OPTIONS_POOL("Resource Manager Impl Bitmap Options Pool Cache", 4),
      CALLOUT_LABELS("Callout Labels Cache", 5),
      LINE_LABELS("Line Labels Cache", 6),
      POINTS_LABELS("Point Labels Cache", 7),
      GENERIC_DISK_CACHE("Generic Disk Cache", 8),
      BYTE_ARRAY_POOL("Byte Array Pool Cache", 9),
      OTHER("Other Caches", 10);

      public final int code;

      PoolType(String description, int code) {
          this.code = code;
  }
  }

  private static final com.google.android.libraries.navigation.internal.za.d logger = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/ly/r");
  private final PoolType type;
  private final CacheManager manager;
  private final CacheMetrics metrics;
  private final LazyString label;
  private final List<T> items;
  private boolean registered;
  private int maxSize;

  public ObjectPool(int maxSize, String label) {
    this(maxSize, null, PoolType.OTHER, label);
  }

  /**
   * Constructs a new empty pool that holds up to 256 objects.
   */
  public ObjectPool(CacheManager manager, PoolType type) {
      this(256, manager, type, "");
  }

  private ObjectPool(int maxSize, CacheManager manager, PoolType type, String label) {
      this.items = new ArrayList<>();
      this.registered = false;
      this.maxSize = maxSize;
      this.type = type;
      if (manager != null) {
          this.manager = manager;
  } else {
          // Captured once; later changes to defaultManager do not reach this pool.
          this.manager = ObjectPool.defaultManager;
  }
      if (!label.isEmpty()) {
          this.label = LazyString.concat(LazyString.concat(LazyString.of(null, this.type), LazyString.literal(": ")), LazyString.literal(label));
      } else {
          this.label = LazyString.of(null, this.type);
      }
  // Reads the argument, not the field, so a pool that fell back to defaultManager records no
  // metrics.
  com.google.android.libraries.navigation.internal.metrics.MetricsRecorder metricsRecorder = manager == null ? null : manager.metricsRecorder;
  if (metricsRecorder != null) {
          // Metrics are tagged both with this pool's type and with the type of all object pools.
      this.metrics = new MetricsFactory(metricsRecorder).create(
              type.code, PoolType.ALL_OBJECT_POOL.code, Counter.OBJECT_POOL_HITS, Counter.OBJECT_POOL_MISSES);
  } else {
          this.metrics = null;
      }
    }

    /** Gets the object that should be used */
    public final synchronized T acquire() {
        // A non-empty pool is a hit; an empty one is a miss and creates a new object.
        int size = items.size();
        if (metrics != null) {
            if (size != 0) {
                metrics.recordHit();
            } else {
                metrics.recordMiss();
  }
  }
      if (size == 0) {
          return this.createObject();
  }
      // Takes from the end so the ArrayList needs no shifting.
      return items.remove(size - 1);
}

  /**
   * Returns the object to the pool.
   *
   * @return true if the object was added, false if the object pool was too big and the object
   *     still needs to be cleaned up.
   */
  public synchronized boolean release(T object) {
    // A full pool keeps nothing, so the caller still owns the object.
    if (items.size() >= maxSize) return false;
    addItem(items, object);
    return true;
  }

  private final synchronized void addItem(List<T> element, T obj) {
    // Registers on the first stored object, at most once until a trim empties the pool.
    if (!registered && manager != null) {
      manager.register(this, label);
      registered = true;
    }
    element.add(obj);
  }

  /** Clears the whole pool. */
  public final synchronized void clear() {
    // Zero keeps no objects, so this also unregisters the pool.
    trim(0);
  }

  /** Trims the pool to the given fraction of its size. */
  @Override
  public synchronized int trim(float fraction) {
      return trimList(items, fraction);
  }

  /**
   * Returns a description of the current state of the object pool.
   */
  @Override
  public final synchronized String describe() {
    int size = items.size();
    StringBuilder builder = new StringBuilder(17);
    builder.append("size: ").append(size);
    return builder.toString();
  }

  protected synchronized <T> int trimList(List<T> arrayList, float fraction) {
      int size = arrayList.size();
      // Truncates: 10 objects at fraction 0.3 keep 3 and return 7, a count of objects. Fraction is
      // not clamped, so above 1 removes nothing and returns a negative number.
      int toRemain = (int)(size * fraction);
      while (arrayList.size() > toRemain) {
          arrayList.remove(arrayList.size() - 1);
      }
      // An empty pool leaves the manager, and the next release registers it again.
      if (registered && items.isEmpty()) {
          if (manager != null) {
              manager.unregister(this);
          }
          registered = false;
      }
      return size - toRemain;
  }

  public abstract T createObject();

  @Override
  public synchronized String toString() {
      String str = String.valueOf(label);
      int size = items.size();
      int maxSize = this.maxSize;
      StringBuilder builder = new StringBuilder(str.length() + 43);
      builder.append("ObjectPool[name: ").append(str).append("; ").append(size).append("/")
              .append(maxSize).append("]");
      return builder.toString();
  }
}
