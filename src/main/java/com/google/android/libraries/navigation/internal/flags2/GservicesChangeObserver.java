package com.google.android.libraries.navigation.internal.flags2;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Bumps the global flag version whenever the observed Gservices content changes.
 */
final class GservicesChangeObserver extends ContentObserver {

  GservicesChangeObserver(Handler handler) {
    super(null);
  }

  @Override
  public final void onChange(boolean selfChange) {
    FlagVersion.globalVersion.incrementAndGet();
  }
}
