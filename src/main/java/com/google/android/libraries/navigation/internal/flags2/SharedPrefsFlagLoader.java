/*
 * Serves flag values from a named SharedPreferences file, caching a getAll snapshot until any
 * preference changes. getInstance returns one loader per name, or null while Direct Boot keeps the
 * file unreadable. A "direct_boot:" prefix selects device-protected storage. The constructor
 * registers a SharedPrefsChangeListener whose callback calls invalidate. That clears the snapshot,
 * bumps FlagVersion.globalVersion and notifies listeners. clearInstances unregisters every
 * listener and empties the registry.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import com.didiglobal.booster.instrument.ShadowSharedPreferences;
import com.google.android.libraries.navigation.internal.directboot.DirectBoot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Flag reader backed by a local {@link SharedPreferences}.
 */
public final class SharedPrefsFlagLoader implements FlagLoader {

  @GuardedBy("SharedPreferencesLoader.class")
  private static final Map<String, SharedPrefsFlagLoader> instances = new ArrayMap<>();
  private final SharedPreferences prefs;
  private final SharedPreferences.OnSharedPreferenceChangeListener changeListener;
  @GuardedBy("this")
  private final List<ChangeListener> listeners;
  private volatile Map<String, ?> cachedValues;
  private final Object lock;

  static SharedPrefsFlagLoader getInstance(Context context, String prefName) {
    // Checked outside the lock, and a null result is not cached, so a later call succeeds once the
    // user unlocks.
    if (!isAvailable(context, prefName)) {
      return null;
    }

    synchronized (SharedPrefsFlagLoader.class) {
      SharedPrefsFlagLoader loader = instances.get(prefName);
      if (loader == null) {
        loader = new SharedPrefsFlagLoader(openPrefs(context, prefName));
        instances.put(prefName, loader);
      }
      return loader;
    }
  }

  /**
   * Example: with Direct Boot supported and the user still locked, "direct_boot:flags" gives true
   * and "flags" gives false. Without Direct Boot support, every name gives true.
   */
  private static boolean isAvailable(Context context, String prefName) {
    if (DirectBoot.isSupported()) {
      if (prefName.startsWith("direct_boot:")) {
        return true;
      }
      return DirectBoot.isUserUnlocked(context);
    }
    return true;
  }

  private static SharedPreferences openPrefs(Context context, String prefName) {
    StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
    try {
      // Always defer to Direct Boot context if the prefName specifies a Direct Boot storage path.
      if (prefName.startsWith("direct_boot:")) {
        // Example: "direct_boot:flags" opens file "flags" in device-protected storage when
        // supported, or in the context's normal storage otherwise.
        Context deContext = DirectBoot.isSupported() ? context.createDeviceProtectedStorageContext() : context;
        return ShadowSharedPreferences.getSharedPreferences(deContext, prefName.substring("direct_boot:".length()), Context.MODE_PRIVATE);
      } else {
        return ShadowSharedPreferences.getSharedPreferences(context, prefName, Context.MODE_PRIVATE);
      }
    } finally {
      StrictMode.setThreadPolicy(savedPolicy);
    }
  }

  private SharedPrefsFlagLoader(SharedPreferences source) {
    this.lock = new Object();
    this.listeners = new ArrayList<>();
    this.changeListener = new SharedPrefsChangeListener(this);
    prefs = source;
    // lock and listeners are set before registration because a change callback calls invalidate,
    // which uses both.
    prefs.registerOnSharedPreferenceChangeListener(changeListener);
  }

  @Override
  public final Object getValue(String name) {
    // Double-checked load, as in ContentFlagLoader: after the first getAll, lookups read the
    // snapshot without locking or disk access. A missing name gives null.
    Map<String, ?> values = cachedValues;
    if (values == null) {
      synchronized (lock) {
        values = cachedValues;
        if (values == null) {
          // Disk reads are allowed because getAll may block until the preferences file is loaded.
          StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
          try {
            values = prefs.getAll();
            cachedValues = values;
          } finally {
            StrictMode.setThreadPolicy(savedPolicy);
          }
        }
      }
    }
    return values != null ? values.get(name) : null;
  }

  final void invalidate() {
    // Sharing the load's lock means an in-progress load can't store stale values after this reset.
    // Listeners are notified after the lock is released.
    synchronized (lock) {
      cachedValues = null;
      FlagVersion.globalVersion.incrementAndGet();
    }
    notifyListeners();
  }

  private final void notifyListeners() {
    synchronized (this) {
      for (ChangeListener listener : listeners) {
        listener.onChanged();
      }
    }
  }

  /** Clears all {@link SharedPrefsFlagLoader} instances. */
  static synchronized void clearInstances() {
    for (SharedPrefsFlagLoader instance : instances.values()) {
      instance.prefs.unregisterOnSharedPreferenceChangeListener(instance.changeListener);
    }
    instances.clear();
  }
}
