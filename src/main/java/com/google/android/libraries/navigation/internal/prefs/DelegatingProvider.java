package com.google.android.libraries.navigation.internal.prefs;

import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.base.ValueFuture;

/**
 * A {@link Supplier} that gets the value held by its prefsProvider,
 * assuming it is present.
 */
final class DelegatingProvider implements Supplier {
  private final ValueFuture prefsProvider;

  private DelegatingProvider(ValueFuture prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  static Supplier wrap(ValueFuture prefsProvider) {
    return new DelegatingProvider(prefsProvider);
  }

  @Override
  public final Object get() {
    // Resolves the future on every call. This relies on it being present, which optionalPrefs
    // checks before wrapping.
    return prefsProvider.get();
  }
}
