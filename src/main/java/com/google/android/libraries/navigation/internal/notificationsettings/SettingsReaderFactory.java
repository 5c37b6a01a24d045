package com.google.android.libraries.navigation.internal.notificationsettings;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;

/**
 * Each a() call builds a new SettingsReader over the navigation state the provider returns at that
 * moment. Readers are not shared.
 */
public final class SettingsReaderFactory implements g {
  private final a_2<com.google.android.libraries.navigation.internal.mr.g> provider;

  private SettingsReaderFactory(a_2<com.google.android.libraries.navigation.internal.mr.g> _provider) {
    provider = _provider;
  }

  private final SettingsReader createReader() {
    return newReader(provider.a());
  }

  public static SettingsReaderFactory create(a_2<com.google.android.libraries.navigation.internal.mr.g> _provider) {
    return new SettingsReaderFactory(_provider);
  }

  private static SettingsReader newReader(com.google.android.libraries.navigation.internal.mr.g navigationState) {
    return new SettingsReader(navigationState);
  }

  @Override
  public final Object a() {
    return createReader();
  }
}
