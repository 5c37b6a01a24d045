/*
 * Loads every key/value row of one content URI into an in-memory map on the first lookup and
 * reuses that map until the content changes. getInstance keeps one loader per URI under the class
 * lock. The constructor registers a ContentChangeObserver whose onChange calls invalidate.
 * invalidate clears the cache, bumps FlagVersion.globalVersion and notifies listeners, so the next
 * getValue queries again. clearInstances unregisters every observer and empties the registry.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flag reader that loads key/value pairs from a content provider and caches them in memory.
 */
public final class ContentFlagLoader implements FlagLoader {

  @GuardedBy("ConfigurationContentLoader.class")
  private static final Map<Uri, ContentFlagLoader> instances = new ArrayMap<>();

  /**
   * The column order matters: queryValues reads column 0 as the key and column 1 as the value.
   */
  private static final String[] PROJECTION = new String[] {"key", "value"};
  private final ContentResolver resolver;
  private final Uri uri;
  @GuardedBy("this")
  private final List<ChangeListener> listeners;
  private final ContentObserver observer;
  /**
   * Null means the values were never loaded, were invalidated or failed to load. It is volatile so
   * the unlocked read in getValues sees a map stored by another thread.
   */
  private volatile Map<String, String> cachedValues;
  private final Object lock;

  /** Gets the {@link ContentFlagLoader} for the given source. */
  public static ContentFlagLoader getInstance(ContentResolver resolver, Uri uri) {
    // The lookup and the insert share one lock, so two callers with the same URI get one loader
    // and one observer registration.
    synchronized (ContentFlagLoader.class) {
      ContentFlagLoader source = instances.get(uri);
      if (source == null) {
        try {
          source = new ContentFlagLoader(resolver, uri);
        } catch (SecurityException e) {
          // Nothing is stored, so this returns null and the next call for the same URI tries to
          // build the loader again.
          return source;
        }
        try {
          instances.put(uri, source);
        } catch (SecurityException e) {
          return source;
        }
      }
      return source;
    }
  }

  private ContentFlagLoader(ContentResolver resolver, Uri uri) {
    this.lock = new Object();
    this.listeners = new ArrayList<>();
    this.observer = new ContentChangeObserver(this, null);
    Preconditions.checkNotNull(resolver);
    Preconditions.checkNotNull(uri);
    this.resolver = resolver;
    this.uri = uri;
    // lock, listeners and the fields are assigned before registration, because a callback that
    // arrives early calls invalidate, which uses them. With false, only changes to this exact URI
    // are reported, not changes to its descendants.
    resolver.registerContentObserver(uri, false, observer);
  }

  private final Map<String, String> getValues() {
    Map<String, String> values = cachedValues;
    // Double-checked load: the common path reads the volatile field without locking, and the
    // second check under lock stops two threads from both querying.
    if (values == null) {
      synchronized (lock) {
        values = cachedValues;
        if (values == null) {
          values = queryValues();
          cachedValues = values;
        }
      }
    }
    // A failed query returns null, which is never cached, so lookups see an empty map and the next
    // call retries the query.
    return values != null ? values : Collections.emptyMap();
  }

  @Override
  public final Object getValue(String flag) {
    return lookup(flag);
  }

  private final String lookup(String key) {
    return getValues().get(key);
  }

  public final void invalidate() {
    // Holding the same lock as the load means a load can't finish and overwrite this reset with
    // stale values. Listeners are notified after the lock is released.
    synchronized (lock) {
      cachedValues = null;
      FlagVersion.globalVersion.incrementAndGet();
    }
    notifyListeners();
  }

  private final Map<String, String> queryValues() {
    StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
    try {
      // If the query throws SecurityException, it is retried once with the calling identity
      // cleared.
      return IdentityCallRunner.runWithCallingIdentity(
          () -> {
            Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
            if (cursor == null) {
              return Collections.emptyMap();
            }
            try {
              int rows = cursor.getCount();
              if (rows == 0) {
                return Collections.emptyMap();
              }
              float defaultLoadFactor = 1.0f;
              Map<String, String> values =
                  rows <= 256 ? new ArrayMap<>(rows) : new HashMap<>(rows, defaultLoadFactor);
              while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
              }
              return values;
            } finally {
              cursor.close();
            }
          });
    } catch (SecurityException | SQLiteException | IllegalStateException e) {
      // Null tells getValues that loading failed, as opposed to an empty result.
      return null;
    } finally {
      StrictMode.setThreadPolicy(savedPolicy);
    }
  }

  private final void notifyListeners() {
    // Locks on this rather than lock, and runs each listener while holding that monitor.
    synchronized (this) {
      for (ChangeListener listener : listeners) {
        listener.onChanged();
      }
    }
  }

  /** Clears all {@link ContentFlagLoader} instances. */
  static synchronized void clearInstances() {
    for (ContentFlagLoader instance : instances.values()) {
      instance.resolver.unregisterContentObserver(instance.observer);
    }
    instances.clear();
  }
}
