/*
 * Keeps notification status records in a ConcurrentHashMap keyed by d, backed by a StoredEntries
 * object persisted under one storage key. Each public operation is synchronized and calls
 * refreshEntries first. On its first run, refreshEntries replaces the map with the stored records,
 * if any. On every run it drops records whose c() time is at or before the clock's current value,
 * reporting each one to the recorder with e.a. a(d, int) removes a record and reports it, a(d)
 * looks a record up, and a() writes a snapshot back to storage. Load outcomes reach the metrics
 * through StatusCallback.
 */
package com.google.android.libraries.navigation.internal.notificationstatus;

import com.google.android.libraries.navigation.internal.ki.e;
import com.google.android.libraries.navigation.internal.ko.d;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** Storage for tracking active notifications. */
public final class NotificationStatusStore implements com.google.android.libraries.navigation.internal.ko.c {
  static {
    TimeUnit.DAYS.toMillis(7L);
  }

  /**
   * Stays true until the first refresh, so storage is read at most once per store, even when that
   * read finds nothing.
   */
  private boolean initialized = true;

  private final com.google.android.libraries.navigation.internal.ss.b clock;
  private final Map<d, com.google.android.libraries.navigation.internal.ko.b> entries;
  private final com.google.android.libraries.navigation.internal.ph.c<StoredEntries> storage;
  private final com.google.android.libraries.navigation.internal.kb.a_2 recorder;

  public NotificationStatusStore(
      com.google.android.libraries.navigation.internal.ss.b clock,
      com.google.android.libraries.navigation.internal.ph.c.b storageFactory,
      com.google.android.libraries.navigation.internal.kb.a_2 recorder,
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord registry) {
    StatusCallback callback = new StatusCallback(registry);
    this.entries = new ConcurrentHashMap();
    // Opens persisted storage under this key with StoredEntries as its type; the callback reports
    // how each load turns out.
    this.storage = storageFactory.a(
        "gmm_notification_status_active", StoredEntries.class, callback);
    this.recorder = recorder;
    this.clock = clock;
  }

  /** Removes an entry. */
  @Override
  public final synchronized void a(d entry, int reason) {
    refreshEntries();
    entries.remove(entry);
    // The recorder is told about the removal even when the entry was not in the map.
    recorder.a(entry, reason);
  }

  /** Loads entries from storage once and drops entries whose time has passed. */
  private final synchronized void refreshEntries() {
    if (initialized) {
      StoredEntries storage = this.storage.a();
      if (storage != null) {
        // Stored data replaces whatever is in memory; a null read leaves the map unchanged.
        entries.clear();
        Iterator<com.google.android.libraries.navigation.internal.ko.b> it =
            (Iterator) storage.entries.iterator();
        while (it.hasNext()) {
          com.google.android.libraries.navigation.internal.ko.b entry =
              it.next();
          // Records are keyed by their own a(), so a later stored record with the same key
          // overwrites an earlier one.
          entries.put(entry.a(), entry);
        }
      }
      initialized = false;
    }
    long cutoffDate = clock.a();
    Iterator<Map.Entry<d, com.google.android.libraries.navigation.internal.ko.b>> it2 =
        entries.entrySet().iterator();
    while (it2.hasNext()) {
      Map.Entry<d, com.google.android.libraries.navigation.internal.ko.b> entry = it2.next();
      // A record whose c() equals the current time counts as expired. With now = 1000, a record
      // with c() = 1000 is removed and one with c() = 1001 is kept.
      if (entry.getValue().c() <= cutoffDate) {
        it2.remove();
        recorder.a(entry.getKey(), e.a);
      }
    }
  }

  /** Saves the entries to storage. */
  @Override
  public final synchronized void a() {
    // Refreshes first so persisted entries are loaded, then writes a copy of the in-memory entries.
    refreshEntries();
    ArrayList<com.google.android.libraries.navigation.internal.ko.b> saveList = new ArrayList<>();
    // Builds a separate list of the current records, so later map changes do not alter the object
    // handed to storage.
    saveList.addAll(entries.values());
    storage.a(new StoredEntries(saveList));
    recorder.a();
  }

  @Override
  public final synchronized com.google.android.libraries.navigation.internal.ko.b a(d entry) {
    refreshEntries();
    // Returns null for an unknown record or one just dropped as expired.
    return entries.get(entry);
  }

  /**
   * Serializable holder for the persisted list; its class is given to the storage factory as the
   * stored type.
   */
  static class StoredEntries implements Serializable {
    public ArrayList<com.google.android.libraries.navigation.internal.ko.b> entries;

    public StoredEntries(ArrayList<com.google.android.libraries.navigation.internal.ko.b> saved) {
      entries = saved;
    }
  }
}
