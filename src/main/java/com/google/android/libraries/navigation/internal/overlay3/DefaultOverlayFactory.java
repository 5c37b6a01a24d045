/*
 * Creates one OverlayEntry for each map entry an OverlayManager adds. Every entry it makes gets
 * the same host, fallback bitmap source and executor, all captured once at construction.
 */
package com.google.android.libraries.navigation.internal.overlay3;

import com.google.android.libraries.navigation.internal.el.v;
import com.google.android.libraries.navigation.internal.tz.a_2;

import java.util.concurrent.Executor;

/** A default implementation used by {@link OverlayManager}. */
final class DefaultOverlayFactory implements OverlayFactory {
  private final v context;
  private final dagger.Lazy bitmapSource;
  private final Executor dispatcher;

  DefaultOverlayFactory(
      v context,
      dagger.Lazy bitmapSource,
      Executor dispatcher) {
    this.context = context;
    this.bitmapSource = bitmapSource;
    this.dispatcher = dispatcher;
  }

  @Override
  public final OverlayEntry createEntry(
      a_2 entry, OverlayManager manager) {
    // The manager is passed in so the new entry can report marker events back to it through
    // notifyEntryChanged.
    return new OverlayEntry(context, manager, entry, bitmapSource, dispatcher);
  }
}
