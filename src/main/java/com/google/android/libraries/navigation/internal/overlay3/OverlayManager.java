/*
 * Keeps the set of overlay entries currently shown on the map, keyed by their map entry. An entry
 * is added at most once. Adding creates an OverlayEntry through the factory and shows it, while
 * removing or clearing hides it first. Marker events come back through notifyEntryChanged and are
 * forwarded to renderer if one is set.
 */
package com.google.android.libraries.navigation.internal.overlay3;

import android.graphics.Bitmap;

import androidx.annotation.UiThread;

import com.google.android.libraries.navigation.internal.el.v;
import com.google.android.libraries.navigation.internal.tk.q;
import com.google.android.libraries.navigation.internal.tz.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A class for managing overlays shown on the map.
 */
public final class OverlayManager {
  /**
   * Lookups rely on the equals and hashCode of a_2, so an equal entry counts as a duplicate.
   */
  private final Map<a_2, OverlayEntry> entries = new HashMap<>();

  private final OverlayFactory factory;

  /**
   * Assigned from outside; while it is null, change notifications are dropped.
   */
  public q renderer;

  public static OverlayManager create(
      v api, dagger.Lazy<Bitmap> defaultBitmapProvider) {
    return new OverlayManager(
        api, defaultBitmapProvider, com.google.android.libraries.navigation.internal.tm.b.a, null);
  }

  private OverlayManager(
      v api,
      dagger.Lazy<Bitmap> defaultBitmapProvider,
      Executor executor,
      OverlayFactory factory) {
    // The factory parameter is not read; entries always come from a DefaultOverlayFactory built
    // from the given host, bitmap provider and executor.
    this.factory = new DefaultOverlayFactory(api, defaultBitmapProvider, executor);
  }

  /** Adds an overlay entry to the manager. */
  @UiThread
  public final void addEntry(a_2 entry) {
    if (entries.containsKey(entry)) {
      return;
    }

    OverlayEntry overlayEntry = factory.createEntry(entry, this);
    // show runs before put, so if show throws, the entry is not recorded and a later addEntry can
    // try again.
    overlayEntry.show();
    entries.put(entry, overlayEntry);
  }

  /** Removes an overlay entry from the manager. */
  @UiThread
  public final void removeEntry(a_2 entry) {
    if (entries.containsKey(entry)) {
      OverlayEntry overlayEntry = entries.get(entry);

      overlayEntry.hide();
      entries.remove(entry);
    }
  }

  /** Removes all overlay entries from the manager. */
  @UiThread
  public final void clearEntries() {
    // Every marker is hidden before the map is emptied; clearing first would lose the handles
    // needed to hide them.
    for (OverlayEntry entry : entries.values()) {
      entry.hide();
    }
    entries.clear();
  }

  @UiThread
  public final void notifyEntryChanged(a_2 entry) {
    if (renderer != null) {
      renderer.a(entry);
    }
  }
}
