package com.google.android.libraries.navigation.internal.notificationsettings;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new SettingsReader over the navigation state the provider returns at that
 * moment. Readers are not shared.
 */
public final class SettingsReaderFactory implements Factory {
  private final Provider<com.google.android.libraries.navigation.internal.mr.g> provider;

  private SettingsReaderFactory(Provider<com.google.android.libraries.navigation.internal.mr.g> _provider) {
    provider = _provider;
  }

  private final SettingsReader createReader() {
    return newReader(provider.get());
  }

  public static SettingsReaderFactory create(Provider<com.google.android.libraries.navigation.internal.mr.g> _provider) {
    return new SettingsReaderFactory(_provider);
  }

  private static SettingsReader newReader(com.google.android.libraries.navigation.internal.mr.g navigationState) {
    return new SettingsReader(navigationState);
  }

  @Override
  public final Object get() {
    return createReader();
  }
}
