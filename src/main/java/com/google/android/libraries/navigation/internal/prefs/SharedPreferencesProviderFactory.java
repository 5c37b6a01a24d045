/*
 * Supplies, on each get, an optional supplier of SharedPreferences. It pulls the optional
 * preferences value and the Context from their providers and hands the preferences to
 * PrefsHelper.optionalPrefs. That call returns a ValueFuture holding a delegating supplier when
 * the value is present, and Absent when it is not.
 */
package com.google.android.libraries.navigation.internal.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.base.ValueFuture;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesProviderFactory implements Provider {
  private final Provider<ValueFuture<SharedPreferences>> prefsProvider;
  private final Provider<Context> contextProvider;

  private SharedPreferencesProviderFactory(
      Provider<ValueFuture<SharedPreferences>> prefsProvider, Provider<Context> contextProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  private final ValueFuture<Supplier<SharedPreferences>> createPrefs() {
    // Both providers are queried anew on every call, so this factory caches nothing between calls.
    return providePrefs(prefsProvider.get(), contextProvider.get());
  }

  public static SharedPreferencesProviderFactory create(
      Provider<ValueFuture<SharedPreferences>> prefsProvider,
      Provider<Context> contextProvider) {
    return new SharedPreferencesProviderFactory(prefsProvider, contextProvider);
  }


  private static ValueFuture<Supplier<SharedPreferences>> providePrefs(
      ValueFuture<SharedPreferences> prefsFuture, Context androidContext) {
    // checkNotNullFromProvides throws if optionalPrefs ever returns null; an empty result is
    // represented by Absent, not by null.
    return Preconditions.checkNotNullFromProvides(PrefsHelper.optionalPrefs(prefsFuture));
  }

  @Override
  public final Object get() {
    return createPrefs();
  }
}
