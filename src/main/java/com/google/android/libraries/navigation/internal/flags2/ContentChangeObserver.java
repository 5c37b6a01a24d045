package com.google.android.libraries.navigation.internal.flags2;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Invalidates its associated {@link ContentFlagLoader} whenever the observed content changes.
 */
final class ContentChangeObserver extends ContentObserver {
  private final ContentFlagLoader owner;

  ContentChangeObserver(ContentFlagLoader owner, Handler handler) {
    super(null);
    this.owner = owner;
  }

  @Override
  public final void onChange(boolean selfChange) {
    owner.invalidate();
  }
}
